package location;

import com.jalrevo.module.base.api.location.model.LocationBean;

/** Hears the current location with its address (or with success false and a message). */
public interface LocationBeanCallback {
    /**
     * Check the bean's success flag before reading its location.
     */
    void onResult(LocationBean bean);
}
