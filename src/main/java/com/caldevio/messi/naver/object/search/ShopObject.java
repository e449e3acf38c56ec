/*
 * Holds one shopping search result: title, link, image URL, two integer prices, mall name, product
 * ID and product type. While the strip flag is on, only the title and mall-name setters remove
 * each "<b>" and "</b>" tag. Every other value is stored as given. The image URL can be loaded
 * into an ImageView.
 */
package com.caldevio.messi.naver.object.search;

import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;

public class ShopObject {
	// Member
	private String _title;
	private String _link;
	private String _imageurl;
	private Integer _lprice;
	private Integer _hprice;
	private String _mallName;
	private String _productId;
	private Integer _productType;

	private Boolean isStrip = true;

	public ShopObject()
	{
		isStrip = true;
	}

	/**
	 * Set this before setTitle and setMallName to change their stripping. It does not alter values
	 * already stored.
	 */
	public void setStrip(Boolean value)
	{
		isStrip = value;
	}

	public void setTitle(String val)
	{
		_title = val;
		if( isStrip )
		{
			_title = _title.replace("<b>", "");
			_title = _title.replace("</b>", "");
		}
	}
	public String getTitle()
	{
		return _title;
	}

	public void setLink(String val)
	{
		_link = val;
	}
	public String getLink()
	{
		return _link;
	}

	public void setImageURL(String val)
	{
		_imageurl = val;
	}
	public String getImageURL()
	{
		return _imageurl;
	}
	/**
	 * Does nothing for a null or empty URL. Otherwise UrlImageViewHelper loads the image into the
	 * view.
	 */
	public void BindImage(ImageView image)
	{
		if( _imageurl == null )
			return;
		if( !_imageurl.equals("") )
		{
			 UrlImageViewHelper.setUrlDrawable(image, _imageurl);
		}
	}

	public void setLPrice(Integer val)
	{
		_lprice = val;
	}
	public Integer getLPrice()
	{
		return _lprice;
	}

	public void setHPrice(Integer val)
	{
		_hprice = val;
	}
	public Integer getHPrice()
	{
		return _hprice;
	}

	public void setMallName(String val)
	{
		_mallName = val;
		if( isStrip )
		{
			_mallName = _mallName.replace("<b>", "");
			_mallName = _mallName.replace("</b>", "");
		}
	}
	public String getMallName()
	{
		return _mallName;
	}

	public void setProductID(String val)
	{
		_productId = val;
	}
	public String getProductID()
	{
		return _productId;
	}

	public void setProductType(Integer val)
	{
		_productType = val;
	}
	public Integer getProductType()
	{
		return _productType;
	}
}
