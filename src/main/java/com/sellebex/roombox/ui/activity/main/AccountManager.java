/*
 * A lazily created singleton with no state of its own. setAccountInfo writes the verification flag
 * and photo string from a StudentInfoBean into shared preferences, and the two getters read them
 * back with the defaults false and empty. Call setAccountInfo after each student info fetch so the
 * getters reflect it.
 */
package com.sellebex.roombox.ui.activity.main;

import android.content.Context;
import android.text.TextUtils;

import com.sellebex.roombox.logic.bean.StudentInfoBean;
import com.sellebex.roombox.utils.sharepreference.CustomSharePreference;

/**
 * What the latest student info says of the ID card and the original face photo, kept in the
 * shared preferences.
 */
public class AccountManager {

    /**
     * Preference keys. The stored key is_identity differs from the constant's name, and any other
     * code reading it must use the same string.
     */
    private static final String ID_CARD_VERIFIED = "is_identity";
    private static final String ORIGINAL_PHOTO = "original_photo";

    private static AccountManager instance;

    public static AccountManager getInstance() {
        if (instance == null) {
            instance = new AccountManager();
        }
        return instance;
    }

    public void setAccountInfo(Context context, StudentInfoBean infoBean) {
        // Precondition: infoBean and its data are non-null.
        StudentInfoBean.Data data = infoBean.getData();
        CustomSharePreference.put(context, ID_CARD_VERIFIED, data.isIdCardVerified());
        // A null or empty photo is saved as an empty string. For example, null is stored as "",
        // and isOriginalPicUploaded then returns false.
        CustomSharePreference.put(context, ORIGINAL_PHOTO, TextUtils.isEmpty(data.getOriginalPhoto()) ? "" : data.getOriginalPhoto());
    }

    /**
     * What the latest student info, or IdentityActivity after a passed check, saved under "is_identity".
     */
    public boolean isIdCardVerified(Context context) {
        // False when nothing has been saved yet.
        return CustomSharePreference.getBoolean(context, ID_CARD_VERIFIED, false);
    }

    public boolean isOriginalPicUploaded(Context context) {
        // Only whether the saved string is empty matters, not its content.
        return !TextUtils.isEmpty(CustomSharePreference.getString(context, ORIGINAL_PHOTO, ""));
    }
}
