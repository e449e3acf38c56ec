/*
 * Holds one book result: titles, links, two cover image URLs, people and publisher text, codes,
 * sale state and two Integer prices. Every String setter stores its argument and, while isStrip is
 * true, removes every literal "<b>" and "</b>". Because this happens at set time, setStrip must
 * precede the setters it should affect. The two Bind methods read the stored cover URLs and load
 * them into an ImageView through UrlImageViewHelper. Unlike the other result types, the
 * publication date is kept as plain text rather than parsed.
 */
package com.caldevio.messi.daum.object.search;

import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;

public class BookObject {
	private String _title;
	private String _link;
	private String _cover_s_url;
	private String _cover_l_url;
	private String _description;
	private String _author;
	private String _translator;
	private String _pub_nm;
	private String _pub_date;
	private String _category;
	private String _isbn;
	private String _isbn13;
	private String _sale_yn;
	private Integer _list_price;
	private Integer _sale_price;
	private String _status_des;
	private String _barcode;
	private String _ebook_barcode;
	private String _etc_author;
	private String _author_t;
	/**
	 * Starts true and is unboxed by each String setter, so it must be non-null whenever one of
	 * them runs.
	 */
	private Boolean isStrip = true;
			
	public String get_etc_author() {
		return _etc_author;
	}
	public void setStrip(Boolean value)
	{
		isStrip = value;
	}
	/**
	 * For example, with stripping on, "<b>Kim</b> et al." is stored as "Kim et al.". Only exact
	 * lowercase tags are removed. A null argument throws NullPointerException from replace while
	 * stripping is on.
	 */
	public void set_etc_author(String _etc_author) {
		this._etc_author = _etc_author;
		if(isStrip)
		{
			this._etc_author = _etc_author.replace("<b>", "");
			this._etc_author = this._etc_author.replace("</b>", "");
		}
	}
	public String get_author_t() {
		return _author_t;
	}
	public void set_author_t(String _author_t) {
		this._author_t = _author_t;
		if(isStrip)
		{
			this._author_t = _author_t.replace("<b>", "");
			this._author_t = this._author_t.replace("</b>", "");
		}
	}
	public String getTitle() {
		return _title;
	}
	public void setTitle(String val) 
	{
		_title = val;
		if(isStrip)
		{
			_title = _title.replace("<b>", "");
			_title = _title.replace("</b>", "");
		}
	}
	public String getLink() {
		return _link;
	}
	public void setLink(String val) 
	{
		_link = val;
		if(isStrip)
		{
			_link = _link.replace("<b>", "");
			_link = _link.replace("</b>", "");
		}
	}
	public String getCoverSURL()
	{
		return _cover_s_url;
	}
	/**
	 * The stored value is what BindCoverSURL later loads, so any bold tags in the URL are removed
	 * first when stripping is on.
	 */
	public void setCoverSURL(String val)
	{
		_cover_s_url = val;
		if(isStrip)
		{
			_cover_s_url = _cover_s_url.replace("<b>", "");
			_cover_s_url = _cover_s_url.replace("</b>", "");
		}
	}
	/**
	 * Uses the small cover URL. A null or empty value returns without changing the view; otherwise
	 * UrlImageViewHelper sets the view's drawable from the URL.
	 */
	public void BindCoverSURL(ImageView image)
	{
		if(_cover_s_url==null)
		{
			return;
		}
		if(!_cover_s_url.equals(""))
		{
			UrlImageViewHelper.setUrlDrawable(image,_cover_s_url);			
		}
	}
	
	public String getCoverLURL()
	{
		return _cover_l_url;
	}
	public void setCoverLURL(String val)
	{
		_cover_l_url = val;
		if(isStrip)
		{
			_cover_l_url = _cover_l_url.replace("<b>", "");
			_cover_l_url = _cover_l_url.replace("</b>", "");
		}
	}
	/**
	 * Same steps as the small-cover binding, but reads the large cover URL, so both images can be
	 * bound to different views independently.
	 */
	public void BindCoverLURL(ImageView image)
	{
		if(_cover_l_url==null)
		{
			return;
		}
		if(!_cover_l_url.equals(""))
		{
			UrlImageViewHelper.setUrlDrawable(image,_cover_l_url);			
		}
	}
	public String getDescription()
	{
		return _description;
	}
	public void setDescription(String val)
	{
		_description = val;
		if(isStrip)
		{
			_description = _description.replace("<b>", "");
			_description = _description.replace("</b>", "");
		}
	}
	public String getAuthor()
	{
		return _author;
	}
	public void setAuthor(String val)
	{
		_author = val;
		if(isStrip)
		{
			_author = _author.replace("<b>", "");
			_author = _author.replace("</b>", "");
		}
	}
	public String getTranslator()
	{
		return _translator;
	}
	public void setTranslator(String val)
	{
		_translator = val;
		if(isStrip)
		{
			_translator = _translator.replace("<b>", "");
			_translator = _translator.replace("</b>", "");
		}
	}
	public String getPubNm()
	{
		return _pub_nm;
	}
	public void setPubNm(String val)
	{
		_pub_nm = val;
		if(isStrip)
		{
			_pub_nm = _pub_nm.replace("<b>", "");
			_pub_nm = _pub_nm.replace("</b>", "");
		}
	}
	public String getPubdate()
	{
		return _pub_date;
	}
	/**
	 * Kept as a String and only tag-stripped. Unlike the date fields of the other result types,
	 * nothing is parsed, so any format is accepted.
	 */
	public void setPubdate(String val)
	{
		_pub_date = val;
		if(isStrip)
		{
			_pub_date = _pub_date.replace("<b>", "");
			_pub_date = _pub_date.replace("</b>", "");
		}
	}
	public String getCategory()
	{
		return _category;
	}
	public void setCategory(String val)
	{
		_category = val;
		if(isStrip)
		{
			_category = _category.replace("<b>", "");
			_category = _category.replace("</b>", "");
		}
	}
	
	public String getISBN()
	{
		return _isbn;
	}
	public void setISBN(String val)
	{
		_isbn = val;
		if(isStrip)
		{
			_isbn = _isbn.replace("<b>", "");
			_isbn = _isbn.replace("</b>", "");
		}
	}

	
	public String getISBN13()
	{
		return _isbn13;
	}
	public void setISBN13(String val)
	{
		_isbn13 = val;
		if(isStrip)
		{
			_isbn13 = _isbn13.replace("<b>", "");
			_isbn13 = _isbn13.replace("</b>", "");
		}
	}

	
	public String getSaleYN()
	{
		return _sale_yn;
	}
	/**
	 * Stored as text with tags stripped. Nothing checks or converts its value.
	 */
	public void setSaleYN(String val)
	{
		_sale_yn= val;
		if(isStrip)
		{
			_sale_yn= _sale_yn.replace("<b>", "");
			_sale_yn= _sale_yn.replace("</b>", "");
		}
	}
	
	public Integer getListPrice()
	{
		return _list_price;
	}
	/**
	 * Prices are stored as given with no stripping or range check, and null stays null.
	 */
	public void setListPrice(Integer val)
	{
		_list_price= val;
	}
	
	public Integer getSalePrice()
	{
		return _sale_price;
	}
	public void setSalePrice(Integer val)
	{
		_sale_price = val;
	}
	
	public String getBarcode()
	{
		return _barcode;
	}
	public void setBarcode(String val)
	{
		_barcode = val;
		if(isStrip)
		{
			_barcode = _barcode.replace("<b>", "");
			_barcode = _barcode.replace("</b>", "");
		}
	}
	
	public String getStatusDes()
	{
		return _status_des;
	}
	public void setStatusDes(String val)
	{
		_status_des = val;
		if(isStrip)
		{
			_status_des = _status_des.replace("<b>", "");
			_status_des = _status_des.replace("</b>", "");
		}
	}
	
	public String getEbookbarcode()
	{
		return _ebook_barcode;
	}

	/**
	 * Follows the same rule as the other text setters: stripping applies when it is on, and a null
	 * argument then throws from replace.
	 */
	public void setEbookbarcode(String val)
	{
		_ebook_barcode = val;
		if(isStrip)
		{
			_ebook_barcode = _ebook_barcode.replace("<b>", "");
			_ebook_barcode = _ebook_barcode.replace("</b>", "");
		}
	}

}
