/*
 * Writes the translated word sections of a WordResponse to language files on a new background
 * thread, then reports completion through a Callback. Each non-null section is passed to
 * FileLanguageManager under the file name that Language.LangFileName gives for that section, and
 * null sections are skipped. The Context kept by the constructor is what every saveLanguage call
 * receives.
 */
package com.galmeza.viriyah.realm.database.masterdata;

import android.content.Context;

import com.galmeza.consumerlibrary.Callback;
import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.response.WordResponse;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.manager.FileLanguageManager;
import com.galmeza.viriyah.realm.database.BaseDB;

public class LanguageDB extends BaseDB {

    /**
     * This is set once by the constructor and read from the worker thread for each saveLanguage
     * call.
     */
    public Context context;

    public LanguageDB(Context context){
        this.context = context;
    }

    public void saveWord(WordResponse wordResponse, Callback callback) {
        // Each call starts its own plain Thread. Two calls made close together can therefore write
        // files at the same time, and their callbacks may arrive in either order.
        final Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // A null response skips every save but still reaches the success callback below.
                if(wordResponse != null) {
                    FileLanguageManager fileLanguageManager = new FileLanguageManager();
                    // Each section is written only if present. The eight sections map one to one
                    // onto LangFileName keys, for example getIlertu goes to lert and getInspection
                    // goes to isp.
                    if(wordResponse.getSignin() != null) fileLanguageManager.saveLanguage(context, Language.LangFileName.get(Language.LangFileName.signin), wordResponse.getSignin());
                    if(wordResponse.getCarInfo() != null) fileLanguageManager.saveLanguage(context, Language.LangFileName.get(Language.LangFileName.car_info), wordResponse.getCarInfo());
                    if(wordResponse.getMain() != null) fileLanguageManager.saveLanguage(context, Language.LangFileName.get(Language.LangFileName.main), wordResponse.getMain());
                    if(wordResponse.getUser() != null) fileLanguageManager.saveLanguage(context, Language.LangFileName.get(Language.LangFileName.user), wordResponse.getUser());
                    if(wordResponse.getCommon() != null) fileLanguageManager.saveLanguage(context, Language.LangFileName.get(Language.LangFileName.common), wordResponse.getCommon());
                    if(wordResponse.getClaim() != null) fileLanguageManager.saveLanguage(context, Language.LangFileName.get(Language.LangFileName.claim), wordResponse.getClaim());
                    if(wordResponse.getIlertu() != null) fileLanguageManager.saveLanguage(context, Language.LangFileName.get(Language.LangFileName.lert), wordResponse.getIlertu());
                    if(wordResponse.getInspection() != null) fileLanguageManager.saveLanguage(context, Language.LangFileName.get(Language.LangFileName.isp), wordResponse.getInspection());
                }
                // onSuccess runs on the worker thread, not on the caller's thread, so callback
                // must be non-null. If a save throws, the thread ends before this point and the
                // callback is never called.
                ClaimDiMessage message = new ClaimDiMessage();
                callback.onSuccess(message);

            }
        });

        thread.start();
    }

}
