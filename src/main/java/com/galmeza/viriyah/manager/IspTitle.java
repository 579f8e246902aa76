/*
 * Lists the inspection sections, each tied to a drawable resource for its logo. Title and
 * description resource ids start at zero and are only set through setters. Each constant is one
 * shared object, so a change made through a setter is seen everywhere that section is used.
 */
package com.galmeza.viriyah.manager;

import com.galmeza.viriyah.R;

public enum IspTitle {

    infocar(R.drawable.ic_info_car), partcar(R.drawable.ic_part),
    document(R.drawable.ic_docum), damage(R.drawable.ic_broke),accessory(R.drawable.ic_accessory),
    signature(R.drawable.ic_sum);

    private IspTitle(int resIdLogo) {
        this.resIdLogo = resIdLogo;
    }

    /**
     * Zero until setResIdTitle is called; the constructor only sets the logo.
     */
    int resIdTitle;
    int resIdDesc;
    int resIdLogo;

    public int getResIdTitle() {
        return resIdTitle;
    }

    public void setResIdTitle(int resIdTitle) {
        this.resIdTitle = resIdTitle;
    }

    public int getResIdDesc() {
        return resIdDesc;
    }

    public void setResIdDesc(int resIdDesc) {
        this.resIdDesc = resIdDesc;
    }

    public int getResIdLogo() {
        return resIdLogo;
    }

    public void setResIdLogo(int resIdLogo) {
        this.resIdLogo = resIdLogo;
    }
}
