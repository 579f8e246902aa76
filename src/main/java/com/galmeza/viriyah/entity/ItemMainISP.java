/*
 * Mutable list item that pairs a title, description and logo resource with a TaskImageGroup and a
 * few display flags. Getters and setters give plain field access with no checks.
 */
package com.galmeza.viriyah.entity;

import com.galmeza.viriyah.manager.TaskImageGroup;

public class ItemMainISP {
	
	private String title;
	private String desc;
	private int resIdLogo;
	private boolean isChecked;
	private boolean isBackgroundBlack;
	private boolean isRequire;
	/**
	 * Boxed, so it starts as null rather than false, and getHaveEdit can return null; callers that
	 * unbox it must handle that.
	 */
	private Boolean haveEdit;
	private TaskImageGroup group;

	public ItemMainISP() {
		
	}

	/**
	 * Sets only the text, logo and group; the checked, black-background and required flags stay
	 * false and haveEdit stays null.
	 */
	public ItemMainISP(String title, String desc, int resIdLogo, TaskImageGroup group) {
		super();
		this.title = title;
		this.desc = desc;
		this.resIdLogo = resIdLogo;
		this.group = group;
	}



	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public int getResIdLogo() {
		return resIdLogo;
	}

	public void setResIdLogo(int resIdLogo) {
		this.resIdLogo = resIdLogo;
	}

	public boolean isChecked() {
		return isChecked;
	}

	public void setIsChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	public boolean isBackgroundBlack() {
		return isBackgroundBlack;
	}

	public void setIsBackgroundBlack(boolean isBackgroundBlack) {
		this.isBackgroundBlack = isBackgroundBlack;
	}

	public Boolean getHaveEdit() {
		return haveEdit;
	}

	public void setHaveEdit(Boolean haveEdit) {
		this.haveEdit = haveEdit;
	}

	public TaskImageGroup getGroup() {
		return group;
	}

	public void setGroup(TaskImageGroup group) {
		this.group = group;
	}

	public boolean isRequire() {
		return isRequire;
	}

	public void setRequire(boolean isRequire) {
		this.isRequire = isRequire;
	}
}
