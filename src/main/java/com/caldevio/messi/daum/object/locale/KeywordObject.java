/*
 * Holds one place entry found by keyword, with the same fields and behaviour as the category entry
 * type. Each String setter stores its argument and, while isStrip is true, strips every literal
 * "<b>" and "</b>". Because stripping happens at set time, setStrip only affects setters called
 * after it. BindImage reads the stored imageUrl, so it always uses the stripped form when
 * stripping was on.
 */
package com.caldevio.messi.daum.object.locale;

import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;

public class KeywordObject {
	private String id;
	private String title;
	/**
	 * Stays 0.0 until set, because it is a primitive double. A missing coordinate therefore looks
	 * like zero.
	 */
	private double longitude;
	private double latitude;
	private String category;
	private String phone;
	private String imageUrl;
	private String address;
	private String newAddress;
	private String addressBCode;
	private String placeUrl;
	private Integer distance;
	private String direction;
	/**
	 * Initially true. The setters unbox it, so it must be non-null when any String setter is
	 * called.
	 */
	private Boolean isStrip=true;
	
	
	/**
	 * Does nothing for a null or empty imageUrl. Otherwise UrlImageViewHelper sets the given
	 * view's drawable from the URL, and the caller does not wait for the image.
	 */
	public void BindImage(ImageView image)
	{
		if(this.imageUrl==null)
		{
			return;
		}
		if(!this.imageUrl.equals(""))
		{
			UrlImageViewHelper.setUrlDrawable(image,this.imageUrl);			
		}
	}
	
	public void setStrip(Boolean val)
	{
		isStrip = val;
	}
	
	public String getId() {
		return id;
	}
	/**
	 * For example, with stripping on, "a<b>b</b>" is stored as "ab". Tags in other case or with
	 * attributes are left in place. A null argument throws NullPointerException from replace
	 * unless stripping is off.
	 */
	public void setId(String id) {
		this.id = id;
		if(isStrip)
		{
			this.id = id.replace("<b>", "");
			this.id = this.id.replace("</b>", "");
		}
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
		if(isStrip)
		{
			this.title = title.replace("<b>", "");
			this.title = this.title.replace("</b>", "");
		}
	}
	public double getLatitude() {
		return latitude;
	}
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	public double getLongitude() {
		return longitude;
	}
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
	public String getCategory() {
		return category;
	}
	public void setCategory(String category) {
		this.category = category;
		if(isStrip)
		{
			this.category = category.replace("<b>", "");
			this.category = this.category.replace("</b>", "");
		}
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
		if(isStrip)
		{
			this.phone = phone.replace("<b>", "");
			this.phone = this.phone.replace("</b>", "");
		}
	}
	public String getImageUrl() {
		return imageUrl;
	}
	/**
	 * Stripping is applied to the URL itself, and BindImage later loads exactly this stored value.
	 */
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
		if(isStrip)
		{
			this.imageUrl = imageUrl.replace("<b>", "");
			this.imageUrl = this.imageUrl.replace("</b>", "");
		}
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
		if(isStrip)
		{
			this.address = address.replace("<b>", "");
			this.address = this.address.replace("</b>", "");
		}
	}
	public String getNewAddress() {
		return newAddress;
	}
	public void setNewAddress(String newAddress) {
		this.newAddress = newAddress;
		if(isStrip)
		{
			this.newAddress = newAddress.replace("<b>", "");
			this.newAddress = this.newAddress.replace("</b>", "");
		}
	}
	public String getAddressBCode() {
		return addressBCode;
	}
	public void setAddressBCode(String addressBCode) {
		this.addressBCode = addressBCode;
		if(isStrip)
		{
			this.addressBCode = addressBCode.replace("<b>", "");
			this.addressBCode = this.addressBCode.replace("</b>", "");
		}
	}
	public String getPlaceUrl() {
		return placeUrl;
	}
	public void setPlaceUrl(String placeUrl) {
		this.placeUrl = placeUrl;
		if(isStrip)
		{
			this.placeUrl = placeUrl.replace("<b>", "");
			this.placeUrl = this.placeUrl.replace("</b>", "");
		}
	}
	public Integer getDistance() {
		return distance;
	}
	/**
	 * Kept as given with no stripping or range check; null stays null.
	 */
	public void setDistance(Integer distance) {
		this.distance = distance;
	}
	public String getDirection() {
		return direction;
	}
	public void setDirection(String direction) {
		this.direction = direction;
		if(isStrip)
		{
			this.direction = direction.replace("<b>", "");
			this.direction = this.direction.replace("</b>", "");
		}
	}
}
