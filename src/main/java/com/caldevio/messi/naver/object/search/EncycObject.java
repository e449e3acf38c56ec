/*
 * Holds one encyclopedia search result with an optional thumbnail. While the strip flag is on, the
 * title and description setters remove each "<b>" and "</b>" tag before storing. The thumbnail URL
 * starts empty and can be loaded into an ImageView.
 */
package com.caldevio.messi.naver.object.search;

import android.util.Log;
import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;

public class EncycObject {
	// Member
	private String _title;
	private String _link;
	private String _description;
	private String _thumbnailurl;

	private Boolean isStrip = true;

	public EncycObject()
	{
		// Starting at "" makes binding a no-op until a thumbnail URL is set.
		this._thumbnailurl = "";
		isStrip = true;
	}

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

	public void setThunbmailURL(String val)
	{
		_thumbnailurl = val;
	}
	public String getThunbmailURL()
	{
		return _thumbnailurl;
	}
	/**
	 * Skips a null or empty URL. Any NullPointerException thrown while binding is caught and
	 * logged, not rethrown.
	 */
	public void BindThunbmail(ImageView image)
	{
		try
		{
			if( _thumbnailurl == null )
				return;
			if( !_thumbnailurl.equals("") )
			{
				 UrlImageViewHelper.setUrlDrawable(image, _thumbnailurl);
			}
		}
		catch(java.lang.NullPointerException ex)
		{
			Log.e("error", "image binding error");
		}
	}
}
