/*
 * Plain data holder for one app entry: an id, names and descriptions in two variants each
 * (name/nameVi, des/desVi), a Play package, an image URL, a market number and an icon path. It has
 * no behaviour beyond accessors and toString.
 */
package com.student.studio.app.camera;

public class ItemApp {

	private int id;

	public ItemApp() {

	}

	/**
	 * Maps urlApp to playPackage and urlImg to imageUrl; id stays 0 and the Vi fields stay null
	 * until they are set.
	 */
	public ItemApp(String name, String urlApp, String urlImg, String iconAdPath) {
		this.name = name;
		this.playPackage = urlApp;
		this.imageUrl = urlImg;
		this.iconAdPath = iconAdPath;
	}

	private String name;

	private String nameVi;

	private String playPackage;

	private String imageUrl;

	/**
	 * Starts at 1 for both constructors unless setMarket changes it.
	 */
	private int market = 1;

	private String des;

	private String desVi;

	private String iconAdPath;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNameVi() {
		return nameVi;
	}

	public void setNameVi(String nameVi) {
		this.nameVi = nameVi;
	}

	public String getPlayPackage() {
		return playPackage;
	}

	public void setPlayPackage(String playPackage) {
		this.playPackage = playPackage;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public int getMarket() {
		return market;
	}

	public void setMarket(int market) {
		this.market = market;
	}

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public String getDesVi() {
		return desVi;
	}

	public void setDesVi(String desVi) {
		this.desVi = desVi;
	}

	public String getIconAdPath() {
		return iconAdPath;
	}

	public void setIconAdPath(String iconAdPath) {
		this.iconAdPath = iconAdPath;
	}

	@Override
	public String toString() {
		// iconAdPath is left out, so two entries that differ only in icon path print the same.
		return "ItemApp [id=" + id + ", name=" + name + ", nameVi=" + nameVi
				+ ", playPackage=" + playPackage + ", imageUrl=" + imageUrl
				+ ", des=" + des + ", desVi=" + desVi + ", market=" + market
				+ "]";
	}

}
