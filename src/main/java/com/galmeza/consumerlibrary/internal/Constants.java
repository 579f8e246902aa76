/*
 * Holds the shared constants of the library: the preference keys that account and authentication
 * code write and read, folder and file-name pieces for stored images, image width settings, the
 * JPEG media type for uploads, and the server result codes. The result codes are kept as strings,
 * so they must be compared with string equality against what the server returns. The one mutable
 * member, isDebug, starts true and is switched off by AuthenticationModel.init for Production
 * mode.
 */
package com.galmeza.consumerlibrary.internal;

import okhttp3.MediaType;

public class Constants {
    public static final String APP_KEY = "YOUR_APP_KEY";
    public static final String USER_KEY = "YOUR_USER_KEY";
    public static final String PASSWORD_KEY = "YOUR_PASSWORD";
    public static final String FILE_PROVIDER_AUTHORITY = "com.galmeza.viriyah.fileprovider";
    public static final String DEFAULT_LANGUAGES = "TH";
    public static final String PREF_FILE_NAME = "claim_viriya";
    public static final String PREF_COM_ID = "com_id";
    public static final String PREF_SYNC_VERSION_CODE = "viriyah_pref_sync_version_code";
    public static final String PREF_SYNC_WORD_LANGUAGES = "viriyah_pref_sync_word_languages";
    public static final String PREF_SYNC_AGENT_CODE = "viriyah_PREF_SYNC_AGENT_CODE";
    public static final String PREF_SYNC_BRANCH_CODE = "viriyah_PREF_SYNC_BRANCH_CODE";
    /**
     * Key under which AuthenticationModel.init stores the chosen base server URL, next to
     * PREF_APP_KEY, in the default shared preferences.
     */
    public static final String PREF_DOMAIN_URL = "viriyah_claim_id_library_mode";
    public static final String PREF_APP_KEY = "viriyah_claim_id_library_app_key";
    public static final String PREF_USER_KEY = "viriyah_claim_id_library_user_key";
    /**
     * Written together with PREF_USER_KEY and PREF_PASSWORD by AuthenticationModel.getSecretKey
     * once the server returns a secret key.
     */
    public static final String PREF_SECRET_KEY = "viriyah_claim_id_library_secret_key";
    public static final String PREF_PASSWORD = "viriyah_claim_id_library_password";
    public static final String PREF_SYNC_MASTER_DATA_LANGUAGES = "viriyah_pref_sync_master_data_languages";
    /**
     * Stores the account id returned by the sign-in and sign-up calls in AccountModel; most other
     * AccountModel requests read it back and send it as the account id.
     */
    public static final String PREF_USER_ID = "viriyah_claim_id_sdk_user_id_v2";
    public static final String PREF_USER_FB_ID = "viriyah_claim_id_sdk_user_fb_id_v2";
    public static final String PREF_CAll_CENTER_TEL = "viriyah_claim_id_sdk_call_center_tel";
    public static final String PREF_IS_AVAILABLE = "viriyah_claim_id_sdk_is_available";
    public static final String PREF_FIRSTNAME = "first_name";
    public static final String PREF_LASTNAME = "last_name";
    public static final String PREF_TEL = "tel";
    public static final String PREF_USER_NAME = "viriyah_claim_id_sdk_user_name";
    public static final String PREF_USER_PASSWORD = "viriyah_claim_id_sdk_user_password";
    public static final String PREF_ROLE_ID = "role_id";
    public static final String PREF_ROLE_NAME = "role_name";
    public static final String FOLDER_TEMP_FILE_FROM_SERVER = "temp_file_from_server";
    public static final String FOLDER_FILE_TO_UPLOAD = "folder_file_toupload";
    public static final String IMAGE_EXTENSION = ".jpg";
    /**
     * Appended to a base file name in place of IMAGE_EXTENSION, so a base name "abc" gives
     * "abc_thumb.jpg" beside "abc.jpg".
     */
    public static final String THUMB_EXTENSION = "_thumb.jpg";
    public static final String TEMP_IMAGE = "temp.jpg";
    public static final String FOLDER_K4K = "k4k";
    public static final String FOLDER_DRY_CAR_REGIS = "dry_car_regis";
    public static final String FOLDER_DRY_DRIVER_LICENSE = "dry_driver_license";
    public static final String FOLDER_DRY_DAMAGE = "dry_damage";
    public static final int IMAGE_WIDTH = 1600;
    public static final int IMAGE_WIDTH_PROFILE = 800;
    /**
     * Used by AccountModel.uploadProfileImage as the content type of the uploaded image part.
     */
    public static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");

    public static final String FOLDER_IMAGE_PROFILE = "profile";
    public static final String FOLDER_PROFILE_IMAGE = "profile_images";
    public static final String FOLDER_SIGNATURE = "signatures";

    /**
     * Result codes are strings, not ints, so "200".equals(code) matches and a numeric comparison
     * would not compile.
     */
    public static final String CODE_SUCCESS = "200";
    public static final String CODE_NO_INTERNET = "-1";
    public static final String CODE_UPDATE_APP = "409";
    public static final String CODE_TIME_OUT = "5001";
    public static final String CODE_DATA_NOTFOUND = "403";
    public static final String CODE_SECRET_KEY_EXPIRED = "401";
    public static final String CODE_K4K_TIME_OUT = "411";
    public static final String CODE_CHANGE_PASS_CURRENT_IS_INVALID = "417";

    /**
     * Mutable and static, so it is shared process-wide; init only ever assigns false, so after a
     * Production init a later init in another mode leaves it false.
     */
    public static boolean isDebug = true;
}
