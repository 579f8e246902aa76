/*
 * Menu entry holding a drawable resource id, a label and a badge count, built through one of three
 * constructors and changed through setters.
 */
package com.galmeza.viriyah.entity;

public class Menu {

	private int drawable;
	private String textMenu;
	private int badge;

	public Menu() {
	}

	/**
	 * The badge stays at zero with this constructor.
	 */
	public Menu(int drawable, String textMenu) {
		super();
		this.drawable = drawable;
		this.textMenu = textMenu;
	}

	public Menu(int drawable, String textMenu, int badge) {
		super();
		this.drawable = drawable;
		this.textMenu = textMenu;
		this.badge = badge;
	}

	public int getDrawable() {
		return drawable;
	}

	public void setDrawable(int drawable) {
		this.drawable = drawable;
	}

	public String getTextMenu() {
		return textMenu;
	}

	public void setTextMenu(String textMenu) {
		this.textMenu = textMenu;
	}

	public int getBadge() {
		return badge;
	}

	public void setBadge(int badge) {
		this.badge = badge;
	}
}
