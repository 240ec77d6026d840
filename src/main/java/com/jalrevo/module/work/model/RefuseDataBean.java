package com.jalrevo.module.work.model;

/**
 * A reason for refusing an after-sales lead; checked is the dialog's own selection.
 */
public class RefuseDataBean {
    private String code;
    private String value;
    /**
     * A primitive that starts false, so every reason begins unchecked until the dialog sets it.
     */
    private boolean checked;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
