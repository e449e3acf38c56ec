/*
 * Holds one image search result: title, link, thumbnail URL, and a height and width stored as
 * given. While the strip flag is on, only the title setter removes "<b>" and "</b>" tags.
 */
package com.caldevio.messi.naver.object.search;

import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;

public class ImageObject {
	// Member
	private String _title;
	private String _link;
	private String _thumbnailurl;
	private Integer _sizeheight;
	private Integer _sizewidth;

	private Boolean isStrip = true;

	public ImageObject()
	{
		isStrip = true;
	}

	/**
	 * Must be called before setTitle to change whether its tags are removed.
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

	public void setThumbnailURL(String val)
	{
		_thumbnailurl = val;
	}
	public String getThumbnailURL()
	{
		return _thumbnailurl;
	}

	/**
	 * Does nothing for a null or empty URL. Otherwise UrlImageViewHelper loads the thumbnail into
	 * the view.
	 */
	public void BindThumbnail(ImageView image)
	{
		if( _thumbnailurl == null )
			return;
		if( !_thumbnailurl.equals("") )
		{
			 UrlImageViewHelper.setUrlDrawable(image, _thumbnailurl);
		}
	}

	public void setSizeHeight(Integer val)
	{
		_sizeheight = val;
	}
	public Integer getSizeHeight()
	{
		return _sizeheight;
	}

	public void setSizeWidth(Integer val)
	{
		_sizewidth = val;
	}
	public Integer getSizeWidth()
	{
		return _sizewidth;
	}
}
