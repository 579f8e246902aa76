/*
 * Loads and caches localized word sets for each screen section, falls back to a bundled asset for
 * the common set, and saves freshly downloaded sets to files. Language is a lazily created
 * singleton, and the cached word sets are static, so every caller shares them until clear or
 * clearWordCommon resets them. Each getter reads its section file through FileLanguageManager on
 * first use. saveWord writes new sections on a background thread but leaves the caches alone, so
 * new text appears only after the caches are cleared.
 */
package com.galmeza.viriyah.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.galmeza.consumerlibrary.Callback;
import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.graph.GraphWordCarInfo;
import com.galmeza.consumerlibrary.graph.GraphWordClaim;
import com.galmeza.consumerlibrary.graph.GraphWordCommon;
import com.galmeza.consumerlibrary.graph.GraphWordISP;
import com.galmeza.consumerlibrary.graph.GraphWordLert;
import com.galmeza.consumerlibrary.graph.GraphWordMain;
import com.galmeza.consumerlibrary.graph.GraphWordSignIn;
import com.galmeza.consumerlibrary.graph.GraphWordUser;
import com.galmeza.consumerlibrary.response.WordResponse;
import com.galmeza.viriyah.manager.FileLanguageManager;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Language {
    public enum LangFileName{
        signin,
        main,
        car_info,
        user,
        common,
        claim,
        lert,
        isp,
        main_income,
        claim_income,
        tooltip,
        none,
        ;

        /**
         * Builds the file name for a section, so car_info gives "car_info.json"; only a null
         * argument matches no constant and yields "none" without an extension.
         */
        public static String get(LangFileName langFileName ){
            for(LangFileName l:LangFileName .values()){
                if(langFileName == l ){
                    return l.toString()+".json";
                }
            }
            return none.toString();
        }

    }
    FileLanguageManager fileManager = new FileLanguageManager();
    private static Object mLang ;
    private Context context ;
    private SharedPreferences prefs;
    private static Language instance ;
    private static GraphWordSignIn wordSignin ;
    private static GraphWordMain wordMain ;
    private static GraphWordCarInfo wordCarInfo;
    private static GraphWordUser wordUser ;
    private static GraphWordCommon wordCommon ;
    private static GraphWordISP wordIsp ;
    private static GraphWordLert wordLert ;
    private static GraphWordClaim wordCalim ;
    /**
     * The context passed to the first getInstance call is kept for every later file read and write
     * until clear.
     */
    private Language(Context context ){
        this.context = context ;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        fileManager = new FileLanguageManager();
    }
    /**
     * Later calls ignore their context argument and return the existing instance.
     */
    public static Language getInstance(Context context ){
        if(instance == null ){
            instance = new Language(context) ;
        }
        return instance ;
    }
    public GraphWordSignIn getWordSignin() {
        // A null result is not cached, so a missing file is looked up again on every call.
        if(wordSignin == null){
            wordSignin = fileManager.getLanguage(context,LangFileName.get(LangFileName.signin), GraphWordSignIn.class);
        }
        return wordSignin;
    }
    public GraphWordMain getWordMain() {
        if(wordMain == null ){
            wordMain = fileManager.getLanguage(context,LangFileName.get(LangFileName.main), GraphWordMain.class);
        }
        return wordMain;
    }
    public GraphWordCarInfo getWordCarInfo() {
        if(wordCarInfo == null ){
            wordCarInfo = fileManager.getLanguage(context,LangFileName.get(LangFileName.car_info), GraphWordCarInfo.class);
        }
        return wordCarInfo;
    }
    public GraphWordUser getWordUser() {
        if(wordUser == null ){
            wordUser = fileManager.getLanguage(context,LangFileName.get(LangFileName.user), GraphWordUser.class);
        }
        return wordUser;
    }
    public GraphWordCommon getWordCommon() {
        if(wordCommon == null ){
            wordCommon = fileManager.getLanguage(context,LangFileName.get(LangFileName.common), GraphWordCommon.class);
            // Only the common set falls back to the bundled asset, so the labels used by this
            // package's dialogs have a source before any section file is saved.
            if(wordCommon == null ){
               wordCommon  = loadFromAsset();
            }
        }
        return wordCommon;
    }
    public GraphWordClaim getWordClaim() {
        if(wordCalim == null ){
            wordCalim = fileManager.getLanguage(context,LangFileName.get(LangFileName.claim), GraphWordClaim.class);
        }
        return wordCalim;
    }
    public GraphWordLert getWordLert() {
        if(wordLert == null ){
            wordLert = fileManager.getLanguage(context,LangFileName.get(LangFileName.lert), GraphWordLert.class);
        }
        return wordLert;
    }
    public GraphWordISP getWordIsp() {
        if(wordIsp == null ){
            wordIsp = fileManager.getLanguage(context,LangFileName.get(LangFileName.isp), GraphWordISP.class);
        }
        return wordIsp;
    }

    /**
     * Writes each non-null section of the response to its file, eight sections at most. It then
     * calls callback.onSuccess even when the response is null, so callback must be non-null.
     */
    public void saveWord(final WordResponse wordResponse, final Callback callback ){
        // The callback runs on this new thread, not on the main thread, so UI work inside it has
        // to be posted back.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                if(wordResponse != null ){
                    FileLanguageManager fileLanguageManager = new FileLanguageManager();
                    if(wordResponse.getSignin() != null ){
                        fileLanguageManager.saveLanguage(context,LangFileName.get(LangFileName.signin),wordResponse.getSignin());
                    }
                    if(wordResponse.getCarInfo() != null ){
                        fileLanguageManager.saveLanguage(context,LangFileName.get(LangFileName.car_info),wordResponse.getCarInfo());
                    }
                    if(wordResponse.getMain() != null ){
                        fileLanguageManager.saveLanguage(context,LangFileName.get(LangFileName.main),wordResponse.getMain());
                    }
                    if(wordResponse.getUser() != null ){
                        fileLanguageManager.saveLanguage(context,LangFileName.get(LangFileName.user),wordResponse.getUser());
                    }
                    if(wordResponse.getCommon() != null ){
                        fileLanguageManager.saveLanguage(context,LangFileName.get(LangFileName.common),wordResponse.getCommon());
                    }
                    if(wordResponse.getClaim() != null ){
                        fileLanguageManager.saveLanguage(context,LangFileName.get(LangFileName.claim),wordResponse.getClaim());
                    }
                    if(wordResponse.getIlertu() != null ){
                        fileLanguageManager.saveLanguage(context,LangFileName.get(LangFileName.lert),wordResponse.getIlertu());
                    }
                    if(wordResponse.getInspection() != null ){
                        fileLanguageManager.saveLanguage(context,LangFileName.get(LangFileName.isp),wordResponse.getInspection());
                    }
                }

                callback.onSuccess(new ClaimDiMessage());
            }
        });
        thread.start();
    }

    public String getLocale(){
        // Returns "TH" when the preference has never been set.
        return prefs.getString("viriyah_pref_sync_master_data_languages", "TH");
    }
    /**
     * Dropping the instance means the next getInstance builds a new one with a fresh context and
     * preferences.
     */
    public void clear(){
        mLang= null ;
        instance = null ;
        wordSignin = null;
        wordMain = null;
        wordCarInfo = null;
        wordUser = null;
        wordCommon = null;
        wordIsp = null;
        wordCalim = null;
        wordLert = null;
    }
    /**
     * Forces the next getWordCommon call to read the file or the asset again.
     */
    public void clearWordCommon(){
        wordCommon  = null ;
    }
    private  GraphWordCommon loadFromAsset() {
        String json = null;
        try {

            // Any failure here, such as a missing asset or bad JSON, is caught and yields null,
            // leaving the common cache empty.
            InputStream is = context.getAssets().open("commonLang.json");

            json = convertStreamToString(is);
            Gson gson = new Gson();
            return gson.fromJson(json,GraphWordCommon.class);

        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    private String convertStreamToString(InputStream is) throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        while ((line = reader.readLine()) != null) {
            // readLine drops line breaks, so each line is joined back with "\n"; the result ends
            // with one whenever at least one line was read.
            sb.append(line).append("\n");
        }
        is.close();
        return sb.toString();
    }
}
