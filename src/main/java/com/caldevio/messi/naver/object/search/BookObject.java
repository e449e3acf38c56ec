/*
 * Holds one book search result, filled through setters and read back through getters. While the
 * strip flag is on, the title, author and description setters remove each "<b>" and "</b>" tag
 * before storing. The publication date arrives as text and is turned into a Date. The stored image
 * URL can be pushed into an ImageView through UrlImageViewHelper.
 */
package com.caldevio.messi.naver.object.search;

import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;

import java.util.Calendar;
import java.util.Date;

public class BookObject {
	// Member
	private String _title;
	private String _link;
	private String _imageurl;
	private ImageView _image;
	private String _author;
	private Integer _price;
	private Integer _discount;
	private String _publisher;
	private Date _pubdate;
	private String _isbn;
	private String _description;

	private Boolean isStrip = true;

	public BookObject()
	{
		isStrip = true;
	}

	/**
	 * Each stripping setter reads this flag when it runs, so call this before setTitle, setAuthor
	 * and setDescription to change what they store.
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

	public void setImageUrl(String val)
	{
		_imageurl = val;
	}
	public String getImageUrl()
	{
		return _imageurl;
	}
	/**
	 * Does nothing when the URL is null or empty. Otherwise it hands the view and URL to
	 * UrlImageViewHelper to load.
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
	
	public void setAuthor(String val)
	{
		_author = val;
		if( isStrip )
		{
			_author = _author.replace("<b>", "");
			_author = _author.replace("</b>", "");
		}
	}
	public String getAuthor()
	{
		return _author;
	}

	public void setPrice(Integer val)
	{
		_price = val;
	}
	public Integer getPrice()
	{
		return _price;
	}

	public void setDiscount(Integer val)
	{
		_discount = val;
	}
	public Integer getDiscount()
	{
		return _discount;
	}

	public void setPublisher(String val)
	{
		_publisher = val;
	}
	public String getPublisher()
	{
		return _publisher;
	}

	// val is in yyyyMMdd form
	public void setPubdate(String val)
	{
		// Only year, month and date are set, so the Date keeps the hour, minute, second and
		// millisecond of the moment this runs, in the default time zone. For "20180312" this gives
		// year 2018, month 3 - 1 = 2 (March, zero-based) and day 12.
		Calendar calendar = Calendar.getInstance();

		calendar.set(Calendar.YEAR, Integer.parseInt(val.substring(0, 4)));
		calendar.set(Calendar.MONTH, Integer.parseInt(val.substring(4, 6)) - 1);
		calendar.set(Calendar.DATE, Integer.parseInt(val.substring(6, 8)));

		_pubdate = calendar.getTime();
	}
	public Date getPubdate()
	{
		return _pubdate;
	}

	public void setISBN(String val)
	{
		_isbn = val;
	}
	public String getISBN()
	{
		return _isbn;
	}

	public void setDescription(String val)
	{
		_description = val;
		if( isStrip )
		{
			_description = _description.replace("<b>", "");
			_description = _description.replace("</b>", "");
		}
	}
	public String getDescription()
	{
		return _description;
	}
}
