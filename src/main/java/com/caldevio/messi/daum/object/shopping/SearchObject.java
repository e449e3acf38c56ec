/*
 * Holds one shopping result as plain fields. Each String setter first stores its argument, then,
 * while isStrip is true, overwrites the field with a copy that has every "<b>" and "</b>" removed.
 * The flag belongs to the instance and is read at each setter call, so setStrip must come before
 * the setters it should govern. Values already stored are not reworked when the flag changes
 * later. Integer setters store their argument as given.
 */
package com.caldevio.messi.daum.object.shopping;

/**
 * Shopping search hit. String setters strip "<b>" and "</b>" unless setStrip(false) was called
 * first; the Integer fields are never stripped.
 */
public class SearchObject {
	private String docid;
	private String title;
	private String description;
	private String price_group;
	private Integer price_min;
	private Integer price_max;
	private String publish_date;
	private String maker;
	private String brand;
	private String image_url;
	private String category_name;
	private String shopingmall;
	private Integer shoppingmall_count;
	private Integer review_count;
	private String link;
	private Integer product_type;
	/**
	 * Starts true, so a new object strips. It must not be null, because every String setter
	 * unboxes it in its if test.
	 */
	private Boolean isStrip=true;
	
	/**
	 * Affects only String setters called after it, for example setStrip(false) then
	 * setTitle("<b>F50</b>") keeps the tags.
	 */
	public void setStrip(Boolean val)
	{
		isStrip = val;
	}
	
	public String getDocid() {
		return docid;
	}
	public void setDocid(String docid) {
		this.docid = docid;
		// With stripping on, a null argument throws NullPointerException at replace. With it off,
		// null is stored as is.
		if(isStrip)
		{
			// Works from the argument rather than the field, so the unstripped value stored just
			// above is replaced. For example, "<b>messi</b> F50" becomes "messi</b> F50" here.
			this.docid = docid.replace("<b>", "");
			// The second replace runs on the field already changed above, so "messi</b> F50" ends
			// as "messi F50". Matching is literal and case-sensitive, so "<B>" or "<b class>"
			// stays.
			this.docid = this.docid.replace("</b>", "");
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
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
		if(isStrip)
		{
			this.description = description.replace("<b>", "");
			this.description = this.description.replace("</b>", "");
		}
	}
	public String getPrice_group() {
		return price_group;
	}
	public void setPrice_group(String price_group) {
		this.price_group = price_group;
		if(isStrip)
		{
			this.price_group = price_group.replace("<b>", "");
			this.price_group = this.price_group.replace("</b>", "");
		}
	}
	public Integer getPrice_min() {
		return price_min;
	}
	/**
	 * Integer fields ignore the flag, and null is stored unchanged.
	 */
	public void setPrice_min(Integer price_min) {
		this.price_min = price_min;
	}
	public Integer getPrice_max() {
		return price_max;
	}
	public void setPrice_max(Integer price_max) {
		this.price_max = price_max;
	}
	public String getPublish_date() {
		return publish_date;
	}
	public void setPublish_date(String publish_date) {
		this.publish_date = publish_date;
		if(isStrip)
		{
			this.publish_date = publish_date.replace("<b>", "");
			this.publish_date = this.publish_date.replace("</b>", "");
		}
	}
	public String getMaker() {
		return maker;
	}
	public void setMaker(String maker) {
		this.maker = maker;
		if(isStrip)
		{
			this.maker = maker.replace("<b>", "");
			this.maker = this.maker.replace("</b>", "");
		}
	}
	public String getBrand() {
		return brand;
	}
	public void setBrand(String brand) {
		this.brand = brand;
		if(isStrip)
		{
			this.brand = brand.replace("<b>", "");
			this.brand = this.brand.replace("</b>", "");
		}
	}
	public String getImage_url() {
		return image_url;
	}
	public void setImage_url(String image_url) {
		this.image_url = image_url;
		if(isStrip)
		{
			this.image_url = image_url.replace("<b>", "");
			this.image_url = this.image_url.replace("</b>", "");
		}
	}
	public String getCategory_name() {
		return category_name;
	}
	public void setCategory_name(String category_name) {
		this.category_name = category_name;
		if(isStrip)
		{
			this.category_name = category_name.replace("<b>", "");
			this.category_name = this.category_name.replace("</b>", "");
		}
	}
	public String getShopingmall() {
		return shopingmall;
	}
	public void setShopingmall(String shopingmall) {
		this.shopingmall = shopingmall;
		if(isStrip)
		{
			this.shopingmall = shopingmall.replace("<b>", "");
			this.shopingmall = this.shopingmall.replace("</b>", "");
		}
	}
	public Integer getShoppingmall_count() {
		return shoppingmall_count;
	}
	public void setShoppingmall_count(Integer shoppingmall_count) {
		this.shoppingmall_count = shoppingmall_count;
	}
	public Integer getReview_count() {
		return review_count;
	}
	public void setReview_count(Integer review_count) {
		this.review_count = review_count;
	}
	public String getLink() {
		return link;
	}
	public void setLink(String link) {
		this.link = link;
		if(isStrip)
		{
			this.link = link.replace("<b>", "");
			this.link = this.link.replace("</b>", "");
		}
	}
	public Integer getProduct_type() {
		return product_type;
	}
	public void setProduct_type(Integer product_type) {
		this.product_type = product_type;
	}
}
