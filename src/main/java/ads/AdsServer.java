package ads;

import android.app.Application;
import android.content.Context;

import com.galviza.adsdk.data.local.entity.AdEntity;

/**
 * The app's side of its ad SDK (com.galviza.adsdk): starts the SDK for the signed-in member,
 * names the home banner's ad slot, and follows a tapped ad.
 */
public interface AdsServer {
    /** Starts the ad SDK (and with it the analytics SDK) for member {@code memberId}. */
    void init(Context context, String memberId);

    /** After a login: the ad SDK now serves {@code memberId}. */
    void bindMember(Application application, String memberId);

    /** The ad slot of the home banner. */
    String getSlotId();

    /** Follows a tapped ad to its in-app page, web page or outside link. */
    void onAdClick(AdEntity adEntity);
}
