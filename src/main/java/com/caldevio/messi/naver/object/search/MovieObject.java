/*
 * Holds one movie search result, filled through setters and read back through getters. While the
 * strip flag is on, the title, subtitle, director and actor setters remove each "<b>" and "</b>"
 * tag before storing. The publication date is parsed from a year string, and the image URL can be
 * loaded into an ImageView.
 */
package com.caldevio.messi.naver.object.search;

import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MovieObject {
	// Member
	private String _title;
	private String _link;
	private String _imageurl;
	private String _subtitle;
	private Date _pubDate;
	private String _director;
	private String _actor;
	/**
	 * This is a primitive float, so setUserRating unboxes its argument and a null throws
	 * NullPointerException. getUserRating boxes the value back.
	 */
	private float _userRating;

	private Boolean isStrip = true;

	public MovieObject()
	{
		isStrip = true;
	}

	public void setStrip(Boolean value)
	{
		isStrip = value;
	}

	public String getTitle()
	{
		return _title;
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

	public String getLink()
	{
		return _link;
	}
	public void setLink(String val)
	{
		_link = val;
	}

	public String getImageURL()
	{
		return _imageurl;
	}
	public void setImageURL(String val)
	{
		_imageurl = val;
	}
	/**
	 * Skips a null or empty URL. Otherwise UrlImageViewHelper loads the image into the view.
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

	public String getSubTitle()
	{
		return _subtitle;
	}
	public void setSubTitle(String val)
	{
		_subtitle = val;

		if( isStrip )
		{
			_subtitle = _subtitle.replace("<b>", "");
			_subtitle = _subtitle.replace("</b>", "");
		}
	}

	public String getDirector()
	{
		return _director;
	}
	public void setDirector(String val)
	{
		_director = val;
		if( isStrip )
		{
			_director = _director.replace("<b>", "");
			_director = _director.replace("</b>", "");
		}
	}

	public String getActor()
	{
		return _actor;
	}
	public void setActor(String val)
	{
		_actor = val;

		if( isStrip )
		{
			_actor = _actor.replace("<b>", "");
			_actor = _actor.replace("</b>", "");
		}
	}

	public Float getUserRating()
	{
		return _userRating;
	}
	public void setUserRating(Float val)
	{
		_userRating = val;
	}

	public Date getPubDate()
	{
		return _pubDate;
	}
	public void setPubDate(String val) throws ParseException
	{
		// Only a year is read, so "2018" gives January 1, 2018 at midnight in the default time
		// zone. Text without a leading year throws ParseException.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");

		_pubDate = dateFormat.parse(val);
	}
}
