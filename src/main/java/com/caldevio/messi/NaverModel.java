/*
 * Runs searches against a remote XML service and hands the parsed results back to registered
 * listeners. Each progress_search_* call starts its own worker thread, fetches the given URL with
 * HttpURLConnection and parses the body with a DOM parser. Most searches build a list with one
 * result object per "item" element; the adult and errata lookups instead read a single value from
 * the first item. No result or failure is delivered from the worker itself; each is posted through
 * mHandler, so every listener call runs on the thread that constructed this object. The shared
 * isBoldEnabled flag is passed to each result object through setStrip, and a category's listener
 * must be set before that category's outcome is posted.
 */
package com.caldevio.messi;

import android.os.Handler;

import com.caldevio.messi.event.NaverEventListener.OnAdultListener;
import com.caldevio.messi.event.NaverEventListener.OnBlogListener;
import com.caldevio.messi.event.NaverEventListener.OnBookListener;
import com.caldevio.messi.event.NaverEventListener.OnCafeListener;
import com.caldevio.messi.event.NaverEventListener.OnDocListener;
import com.caldevio.messi.event.NaverEventListener.OnEncycListener;
import com.caldevio.messi.event.NaverEventListener.OnErrataListener;
import com.caldevio.messi.event.NaverEventListener.OnImageListener;
import com.caldevio.messi.event.NaverEventListener.OnKinListener;
import com.caldevio.messi.event.NaverEventListener.OnLocalListener;
import com.caldevio.messi.event.NaverEventListener.OnMovieListener;
import com.caldevio.messi.event.NaverEventListener.OnNewsListener;
import com.caldevio.messi.event.NaverEventListener.OnShopListener;
import com.caldevio.messi.event.NaverEventListener.OnWebKRListener;
import com.caldevio.messi.naver.object.search.BlogObject;
import com.caldevio.messi.naver.object.search.BookObject;
import com.caldevio.messi.naver.object.search.CafeObject;
import com.caldevio.messi.naver.object.search.DocObject;
import com.caldevio.messi.naver.object.search.EncycObject;
import com.caldevio.messi.naver.object.search.ImageObject;
import com.caldevio.messi.naver.object.search.KINObject;
import com.caldevio.messi.naver.object.search.LocalObject;
import com.caldevio.messi.naver.object.search.MovieObject;
import com.caldevio.messi.naver.object.search.NewsObject;
import com.caldevio.messi.naver.object.search.ShopObject;
import com.caldevio.messi.naver.object.search.WebKRObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Package-private, so only classes in com.caldevio.messi can create it. There is one listener slot
 * per search category, fourteen in all, matching the fourteen search methods. A later set call
 * replaces the earlier listener rather than adding a second one.
 */
class NaverModel {
	/**
	 * Every slot starts as null and is dereferenced only inside a Runnable posted to mHandler. The
	 * slot is therefore read when the Runnable runs, not when the search starts, and it must hold
	 * a listener by then.
	 */
	private OnBookListener mListener_book;
	private OnBlogListener mListener_blog;
	private OnNewsListener mListener_news;
	private OnEncycListener mListener_encyc;
	private OnMovieListener mListener_movie;
	private OnCafeListener mListener_cafe;
	private OnKinListener mListener_kin;
	private OnLocalListener mListener_local;
	private OnWebKRListener mListener_webkr;
	private OnImageListener mListener_image;
	private OnShopListener mListener_shop;
	private OnDocListener mListener_doc;
	private OnAdultListener mListener_adult;
	private OnErrataListener mListener_errata;	

	/**
	 * Read on the worker thread as each item is parsed, not captured when the search starts, so a
	 * change made during a running search can reach the items parsed after it. The boxed value is
	 * passed straight to each object's setStrip.
	 */
	private Boolean isBoldEnabled;
	/**
	 * Every onResult and onFaultResult call in this class is wrapped in a Runnable posted here.
	 * That makes this handler's thread the only thread on which listeners are invoked.
	 */
	Handler mHandler;

	/**
	 * Must run on a thread that has a Looper, such as the Android main thread. The no-argument
	 * Handler constructor binds to the current thread's Looper and throws if that thread has none.
	 */
	public NaverModel() {
		isBoldEnabled = true;	// default is true
		mHandler = new Handler();
	}
	/**
	 * Items that have already had setStrip called keep their old value; only items parsed after
	 * this call see the new one.
	 */
	public void setBoldEnabled(Boolean value) {
		isBoldEnabled = value;
	}

	//setBlogListener
	public void setBlogListener(OnBlogListener listen) {
		// Replacing the listener while a blog search is still running sends that search's outcome
		// to the new listener, because the slot is read only when the posted Runnable executes.
		this.mListener_blog = listen;
	}	

	//getBlogListener
	public OnBlogListener getBlogListener() {
		// Returns whatever is in the slot now, which is null until setBlogListener has been
		// called.
		return this.mListener_blog;
	}	

	/**
	 * Returns at once; the work happens on a new thread. The caller must pass a complete request
	 * URL, with query and encoding already done. The outcome reaches mListener_blog in one of
	 * three forms: onFaultResult with the service's own code and message when the root element is
	 * named error; onFaultResult(0, fixed text) for a non-200 status or any exception; otherwise
	 * onResult with one BlogObject per item, which may be an empty list.
	 */
	public void progress_search_blog(final String open_url) {
		// Created on the calling thread but filled only by the worker. It is handed over after the
		// loop ends, so the listener gets either every item or, on any failure, no list at all.
		final ArrayList<BlogObject> lists = new ArrayList<BlogObject>();

		Thread t = new Thread() {
			public void run() {
				try {
					URL url = new URL(open_url);
					URLConnection connection = url.openConnection(); 
					HttpURLConnection httpconnection = (HttpURLConnection) connection;

					// getResponseCode sends the request and blocks the worker until the status
					// line arrives. A DNS or connection failure throws here and ends in the
					// generic fault.
					int responseCode =  httpconnection.getResponseCode(); 
					// Only 200 counts as success; any other status, including other 2xx codes,
					// takes the else branch. For example, a 404 throws IOException("HTTP 404"),
					// and the catch turns it into onFaultResult(0, ...), so the status number
					// never reaches the listener.
					if(responseCode == HttpURLConnection.HTTP_OK) { 
						InputStream in = httpconnection.getInputStream(); 

						// A new factory and builder are made per request, so no parser object is
						// shared between worker threads. The factory defaults leave text and CDATA
						// sections uncoalesced, which matters because the code below reads only
						// each element's first child node.
						DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
						DocumentBuilder db = dbf.newDocumentBuilder();
						// parse reads the whole stream before returning. Malformed XML throws
						// SAXException, which ends in the code 0 fault like any other exception.
						Document dom = db.parse(in); 

						Element root = dom.getDocumentElement();

						// A root element named error is treated as a service failure. It must
						// contain both error_code and message with text; otherwise the lookup
						// throws and the generic fault is posted instead. For example,
						// <error><error_code>024</error_code><message>x</message></error> yields
						// onFaultResult(24, "x"), because parseInt drops the leading zero.
						if (root.getNodeName().equals("error")) {
							final int errCode = Integer.parseInt(root.getElementsByTagName("error_code").item(0).getFirstChild().getNodeValue().toString());
							final String errMsg = root.getElementsByTagName("message").item(0).getFirstChild().getNodeValue().toString();
							// errCode and errMsg are final so the anonymous Runnable can capture
							// them. The return that follows keeps the success post at the end of
							// run from also firing.
							mHandler.post(new Runnable() {
								public void run() {
									mListener_blog.onFaultResult(errCode, errMsg);
								}
							});
							return;
						}

						// getElementsByTagName searches every descendant, not just direct
						// children, and returns matches in document order. Item elements at any
						// depth under the root are therefore collected.
						NodeList items = root.getElementsByTagName("item");
						final int length = items.getLength();

						// With zero items the loop is skipped and control falls through to the
						// success post, so the listener receives an empty list rather than a
						// fault.
						if ((items != null) && (length > 0)) {
							for (int i=0; i < length; i++) {
								Element item = (Element) items.item(i);

								BlogObject obj = new BlogObject();
								// Each object gets the flag value current at this moment, set
								// before any of its text fields are filled.
								obj.setStrip(isBoldEnabled);

								// Each lookup takes only the first matching descendant of this
								// item. If an item lacks any of these five tags, item(0) returns
								// null and the hasChildNodes call below throws. That discards the
								// whole result list and posts the generic fault.
								Element title = (Element)item.getElementsByTagName("title").item(0);
								Element link = (Element)item.getElementsByTagName("link").item(0);
								Element description = (Element)item.getElementsByTagName("description").item(0);
								Element bloggername = (Element)item.getElementsByTagName("bloggername").item(0);
								Element bloggerlink = (Element)item.getElementsByTagName("bloggerlink").item(0);

								// An element that is present but empty, such as <link/>, has no
								// children and is skipped, leaving that field at the object's
								// default. When it has text, only the first child node's value is
								// used, so text split across several nodes keeps only its first
								// part.
								if(title.hasChildNodes())
									obj.setTitle(title.getFirstChild().getNodeValue().toString());
								if(link.hasChildNodes()) 
									obj.setLink(link.getFirstChild().getNodeValue().toString());
								if(description.hasChildNodes()) 
									obj.setDescription(description.getFirstChild().getNodeValue().toString());
								if(bloggername.hasChildNodes()) 
									obj.setBloggerName(bloggername.getFirstChild().getNodeValue().toString());
								if(bloggerlink.hasChildNodes()) 
									obj.setBloggerLink(bloggerlink.getFirstChild().getNodeValue().toString());

								// Items are appended in document order, so the list order matches
								// the response.
								lists.add(obj);
							}
						}
					} else {
						throw new IOException("HTTP " + responseCode);
					}
				} catch (Exception e) {      
					mHandler.post(new Runnable() {
						public void run() {
							mListener_blog.onFaultResult(0, "장애발생");
						}
					}); 
					return;
				} 

				// Reached only when the status was 200, the root was not error, and every item
				// parsed. After this point the worker no longer touches the list.
				mHandler.post(new Runnable() {
					public void run() {
						mListener_blog.onResult(lists);
					}
				}); 
			}
		};

		// Each call starts an independent thread. Two blog searches in flight both post to the
		// same listener, in whichever order they finish.
		t.start();
	}

	//setNewsListener
	public void setNewsListener(OnNewsListener listen) {
		this.mListener_news = listen;
	}	

	//getNewsListener
	public OnNewsListener getNewsListener() {
		return this.mListener_news;
	}	

	/**
	 * Follows the same fetch, error-check and collect flow as the blog search, but fills
	 * NewsObject items and reports to mListener_news. Each item must carry title, originallink,
	 * link, description and pubDate elements, or the whole search ends in the generic fault.
	 */
	public void progress_search_news(final String open_url) {	
		final ArrayList<NewsObject> lists = new ArrayList<NewsObject>();

		Thread t = new Thread() {
			public void run() {
				try {
					URL url = new URL(open_url);
					URLConnection connection = url.openConnection(); 
					HttpURLConnection httpconnection = (HttpURLConnection) connection;

					int responseCode =  httpconnection.getResponseCode(); 
					if(responseCode == HttpURLConnection.HTTP_OK) { 
						InputStream in = httpconnection.getInputStream(); 

						DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
						DocumentBuilder db = dbf.newDocumentBuilder();
						Document dom = db.parse(in); 

						Element root = dom.getDocumentElement();

						// A malformed error document, for example one whose error_code is not an
						// integer, throws here and is reported as code 0 rather than the service's
						// code.
						if (root.getNodeName().equals("error")) {
							final int errCode = Integer.parseInt(root.getElementsByTagName("error_code").item(0).getFirstChild().getNodeValue().toString());
							final String errMsg = root.getElementsByTagName("message").item(0).getFirstChild().getNodeValue().toString();
							mHandler.post(new Runnable() {
								public void run() {
									mListener_news.onFaultResult(errCode, errMsg);
								}
							});
							return;
						}

						NodeList items = root.getElementsByTagName("item");
						final int length = items.getLength();
						if ((items != null) && (length > 0)) {
							for (int i=0; i < length; i++) {
								Element item = (Element) items.item(i);

								NewsObject obj = new NewsObject();
								obj.setStrip(isBoldEnabled);

								Element title = (Element)item.getElementsByTagName("title").item(0);
								Element originallink = (Element)item.getElementsByTagName("originallink").item(0);
								Element link = (Element)item.getElementsByTagName("link").item(0);
								Element description = (Element)item.getElementsByTagName("description").item(0);
								// pubDate is read with a capital D; getElementsByTagName is
								// case-sensitive, so a lowercase pubdate tag would not match and
								// the item would fail.
								Element pubDate = (Element)item.getElementsByTagName("pubDate").item(0);


								if(title.hasChildNodes())
									obj.setTitle(title.getFirstChild().getNodeValue().toString());
								if(originallink.hasChildNodes()) 
									obj.setOriginallink(originallink.getFirstChild().getNodeValue().toString());
								if(link.hasChildNodes()) 
									obj.setLink(link.getFirstChild().getNodeValue().toString());
								if(description.hasChildNodes()) 
									obj.setDescription(description.getFirstChild().getNodeValue().toString());
								// The date text is stored as a plain string through setDate. It is
								// not parsed here, so whatever format the service sends passes
								// through unchanged.
								if(pubDate.hasChildNodes()) 
									obj.setDate(pubDate.getFirstChild().getNodeValue().toString());

								lists.add(obj);
							}
						}
					} else {
						throw new IOException("HTTP " + responseCode);
					}
				} catch (Exception e) {      
					mHandler.post(new Runnable() {
						public void run() {
							mListener_news.onFaultResult(0, "장애발생");
						}
					});
					return;
				} 

				// The list posted here is the same instance created on the calling thread; the
				// listener receives it directly rather than a copy made in this method.
				mHandler.post(new Runnable() {
					public void run() {
						mListener_news.onResult(lists);
					}
				});
			}

		};

		t.start();
	}

	//setBookListener
	public void setBookListener(OnBookListener listen) {
		this.mListener_book = listen;
	}	

	//getBookListener
	public OnBookListener getBookListener() {
		return this.mListener_book;
	}	

	/**
	 * Same flow as the blog search with ten fields per BookObject. price and discount are the only
	 * values converted to numbers, and they are the only number-format failure points in this
	 * parser.
	 */
	public void progress_search_book(final String open_url) {
		final ArrayList<BookObject> lists = new ArrayList<BookObject>();

		Thread t = new Thread() {
			public void run() {
				try {
					URL url = new URL(open_url);
					URLConnection connection = url.openConnection(); 
					HttpURLConnection httpconnection = (HttpURLConnection) connection;

					int responseCode =  httpconnection.getResponseCode(); 
					if(responseCode == HttpURLConnection.HTTP_OK) { 
						InputStream in = httpconnection.getInputStream(); 

						DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
						DocumentBuilder db = dbf.newDocumentBuilder();
						Document dom = db.parse(in); 

						Element root = dom.getDocumentElement();

						if (root.getNodeName().equals("error")) {
							final int errCode = Integer.parseInt(root.getElementsByTagName("error_code").item(0).getFirstChild().getNodeValue().toString());
							final String errMsg = root.getElementsByTagName("message").item(0).getFirstChild().getNodeValue().toString();
							mHandler.post(new Runnable() {
								public void run() {
									mListener_book.onFaultResult(errCode, errMsg);
								}
							});
							return;
						}

						NodeList items = root.getElementsByTagName("item");
						final int length = items.getLength();
						if ((items != null) && (length > 0)) {
							for (int i=0; i < length; i++) {
								Element item = (Element) items.item(i);

								BookObject obj = new BookObject();
								obj.setStrip(isBoldEnabled);

								Element title = (Element)item.getElementsByTagName("title").item(0);
								Element link = (Element)item.getElementsByTagName("link").item(0);
								Element image = (Element)item.getElementsByTagName("image").item(0);
								Element author = (Element)item.getElementsByTagName("author").item(0);
								Element price = (Element)item.getElementsByTagName("price").item(0);
								Element discount = (Element)item.getElementsByTagName("discount").item(0);
								Element publisher = (Element)item.getElementsByTagName("publisher").item(0);
								// The tag name here is lowercase pubdate, unlike the pubDate used
								// by the news and movie parsers. The two spellings do not match
								// each other, because tag lookup is case-sensitive.
								Element pubdate = (Element)item.getElementsByTagName("pubdate").item(0);
								Element isbn = (Element)item.getElementsByTagName("isbn").item(0);
								Element description = (Element)item.getElementsByTagName("description").item(0);


								if(title.hasChildNodes())
									obj.setTitle(title.getFirstChild().getNodeValue().toString());
								if(link.hasChildNodes()) 
									obj.setLink(link.getFirstChild().getNodeValue().toString());
								if(image.hasChildNodes()) 
									obj.setImageUrl(image.getFirstChild().getNodeValue().toString());
								if(author.hasChildNodes())
									obj.setAuthor(author.getFirstChild().getNodeValue().toString());
								// Integer.parseInt accepts only an optional sign followed by
								// decimal digits. "15000" becomes 15000, but "15,000", "150.0" or
								// a value above 2147483647 throws NumberFormatException, which
								// fails the entire request, not just this item.
								if(price.hasChildNodes()) 
									obj.setPrice(Integer.parseInt(price.getFirstChild().getNodeValue().toString()));
								// Same rule as price: an empty <discount/> leaves the object's
								// default, while non-integer text aborts the search.
								if(discount.hasChildNodes()) 
									obj.setDiscount(Integer.parseInt(discount.getFirstChild().getNodeValue().toString()));
								if(publisher.hasChildNodes())
									obj.setPublisher(publisher.getFirstChild().getNodeValue().toString());
								if(pubdate.hasChildNodes())
									obj.setPubdate(pubdate.getFirstChild().getNodeValue().toString());
								if(isbn.hasChildNodes()) 
									obj.setISBN(isbn.getFirstChild().getNodeValue().toString());
								if(description.hasChildNodes()) 
									obj.setDescription(description.getFirstChild().getNodeValue().toString());

								lists.add(obj);
							}
						}
					} else {
						throw new IOException("HTTP " + responseCode);
					}
				} catch (Exception e) {    
					mHandler.post(new Runnable() {
						public void run() {
							// Book failures use the same code 0 and fixed text as every other
							// category, so the listener cannot tell a network error from a bad
							// price value.
							mListener_book.onFaultResult(0, "장애발생");
						}
					});
					return;
				} 

				mHandler.post(new Runnable() {
					public void run() {
						mListener_book.onResult(lists);
					}
				});
			}
		};

		t.start();
	}

	//setAdultListener
	public void setAdultListener(OnAdultListener listen) {
		this.mListener_adult = listen;
	}	

	//getAdultListener
	public OnAdultListener getAdultListener() {
		return this.mListener_adult;
	}	

	/**
	 * Produces a single int instead of a list. It reads the adult element of the first item only
	 * and ignores any further items. There is no shared result list, and the success post happens
	 * inside the try, so nothing runs after the catch.
	 */
	public void progress_search_adult(final String open_url) {
		Thread t = new Thread() {
			public void run() {
				try {
					URL url = new URL(open_url);
					URLConnection connection = url.openConnection(); 
					HttpURLConnection httpconnection = (HttpURLConnection) connection;

					int responseCode =  httpconnection.getResponseCode(); 
					if(responseCode == HttpURLConnection.HTTP_OK) { 
						InputStream in = httpconnection.getInputStream(); 

						DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
						DocumentBuilder db = dbf.newDocumentBuilder();
						Document dom = db.parse(in); 

						Element root = dom.getDocumentElement();

						if (root.getNodeName().equals("error")) {
							final int errCode = Integer.parseInt(root.getElementsByTagName("error_code").item(0).getFirstChild().getNodeValue().toString());
							final String errMsg = root.getElementsByTagName("message").item(0).getFirstChild().getNodeValue().toString();
							mHandler.post(new Runnable() {
								public void run() {
									mListener_adult.onFaultResult(errCode, errMsg);
								}
							});
							return;
						}

						// If the response contains no item element, item(0) is null and the lookup
						// on it throws. The caller then gets the generic fault instead of a
						// result.
						NodeList items = root.getElementsByTagName("item");

						if (items != null) {
							Element item = (Element) items.item(0);
							final Element adult = (Element)item.getElementsByTagName("adult").item(0);
							// The adult element must hold text that parses as an int. For example,
							// "1" gives onResult(1), while an empty <adult/> has no first child,
							// throws, and ends in the generic fault. The listener decides what
							// each value means.
							final int value = Integer.parseInt(adult.getFirstChild().getNodeValue().toString());
							mHandler.post(new Runnable() {
								public void run() {
									// Posted from inside the try; if posting itself throws, the
									// catch would then post the fault as well.
									mListener_adult.onResult(value);
								}
							});
						}
					} else {
						throw new IOException("HTTP " + responseCode);
					}
				} catch (Exception e) {    
					mHandler.post(new Runnable() {
						public void run() {
							mListener_adult.onFaultResult(0, "장애발생");
						}
					});
					return;
				} 


			}
		};

		t.start();
	}

	//setEncycListener
	public void setEncycListener(OnEncycListener listen) {
		this.mListener_encyc = listen;
	}	

	//getEncycListener
	public OnEncycListener getEncycListener() {
		return this.mListener_encyc;
	}	

	/**
	 * Collects EncycObject items, each built from title, link, description and thumbnail. All four
	 * are kept as strings, so only a missing tag, a bad status or malformed XML can fail this
	 * search.
	 */
	public void progress_search_encyc(final String open_url) {
		final ArrayList<EncycObject> lists = new ArrayList<EncycObject>();

		Thread t = new Thread() {
			public void run() {
				try {
					URL url = new URL(open_url);
					URLConnection connection = url.openConnection(); 
					HttpURLConnection httpconnection = (HttpURLConnection) connection;

					int responseCode =  httpconnection.getResponseCode(); 
					if(responseCode == HttpURLConnection.HTTP_OK) { 
						InputStream in = httpconnection.getInputStream(); 

						DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
						DocumentBuilder db = dbf.newDocumentBuilder();
						Document dom = db.parse(in); 

						Element root = dom.getDocumentElement();

						if (root.getNodeName().equals("error")) {
							final int errCode = Integer.parseInt(root.getElementsByTagName("error_code").item(0).getFirstChild().getNodeValue().toString());
							final String errMsg = root.getElementsByTagName("message").item(0).getFirstChild().getNodeValue().toString();
							mHandler.post(new Runnable() {
								public void run() {
									mListener_encyc.onFaultResult(errCode, errMsg);
								}
							});
							return;
						}

						NodeList items = root.getElementsByTagName("item");
						final int length = items.getLength();
						if ((items != null) && (length > 0)) {
							for (int i=0; i < length; i++) {
								Element item = (Element) items.item(i);

								EncycObject obj = new EncycObject();
								obj.setStrip(isBoldEnabled);

								Element title = (Element)item.getElementsByTagName("title").item(0);
								Element link = (Element)item.getElementsByTagName("link").item(0);
								Element description = (Element)item.getElementsByTagName("description").item(0);
								Element thumbnail = (Element)item.getElementsByTagName("thumbnail").item(0);

								if(title.hasChildNodes())
									obj.setTitle(title.getFirstChild().getNodeValue().toString());
								if(link.hasChildNodes()) 
									obj.setLink(link.getFirstChild().getNodeValue().toString());
								if(description.hasChildNodes()) 
									obj.setDescription(description.getFirstChild().getNodeValue().toString());
								// The thumbnail text is passed through unchanged as a URL string;
								// it is not fetched or validated here.
								if(thumbnail.hasChildNodes()) 
									obj.setThunbmailURL(thumbnail.getFirstChild().getNodeValue().toString());

								lists.add(obj);
							}
						}
					} else {
						throw new IOException("HTTP " + responseCode);
					}
				} catch (Exception e) {    
					mHandler.post(new Runnable() {
						public void run() {
							mListener_encyc.onFaultResult(0, "장애발생");
						}
					});
					return;
				} 

				mHandler.post(new Runnable() {
					public void run() {
						mListener_encyc.onResult(lists);
					}
				}); 
			}
		};

		t.start();
	}

	//setMovieListener
	public void setMovieListener(OnMovieListener listen) {
		this.mListener_movie = listen;
	}	

	//getMovieListener
	public OnMovieListener getMovieListener() {
		return this.mListener_movie;
	}	

	/**
	 * Builds MovieObject items from eight elements. userRating is the only value parsed as a
	 * number, and it uses Float.parseFloat.
	 */
	public void progress_search_movie(final String open_url) {
		final ArrayList<MovieObject> lists = new ArrayList<MovieObject>();

		Thread t = new Thread() {
			public void run() {
				try {
					URL url = new URL(open_url);
					URLConnection connection = url.openConnection(); 
					HttpURLConnection httpconnection = (HttpURLConnection) connection;

					int responseCode =  httpconnection.getResponseCode(); 
					if(responseCode == HttpURLConnection.HTTP_OK) { 
						InputStream in = httpconnection.getInputStream(); 

						DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
						DocumentBuilder db = dbf.newDocumentBuilder();
						Document dom = db.parse(in); 

						Element root = dom.getDocumentElement();

						if (root.getNodeName().equals("error")) {
							final int errCode = Integer.parseInt(root.getElementsByTagName("error_code").item(0).getFirstChild().getNodeValue().toString());
							final String errMsg = root.getElementsByTagName("message").item(0).getFirstChild().getNodeValue().toString();
							mHandler.post(new Runnable() {
								public void run() {
									mListener_movie.onFaultResult(errCode, errMsg);
								}
							});
							return;
						}

						NodeList items = root.getElementsByTagName("item");
						final int length = items.getLength();
						if ((items != null) && (length > 0)) {
							for (int i=0; i < length; i++) {
								Element item = (Element) items.item(i);

								MovieObject obj = new MovieObject();
								obj.setStrip(isBoldEnabled);

								Element title = (Element)item.getElementsByTagName("title").item(0);
								Element link = (Element)item.getElementsByTagName("link").item(0);
								Element image = (Element)item.getElementsByTagName("image").item(0);
								Element subtitle = (Element)item.getElementsByTagName("subtitle").item(0);
								Element pubDate = (Element)item.getElementsByTagName("pubDate").item(0);
								Element director = (Element)item.getElementsByTagName("director").item(0);
								Element actor = (Element)item.getElementsByTagName("actor").item(0);
								// Every item must contain all eight tags, userRating included,
								// even when the rating is empty; a missing tag fails the whole
								// search.
								Element userRating = (Element)item.getElementsByTagName("userRating").item(0);

								if(title.hasChildNodes())
									obj.setTitle(title.getFirstChild().getNodeValue().toString());
								if(link.hasChildNodes()) 
									obj.setLink(link.getFirstChild().getNodeValue().toString());
								if(image.hasChildNodes()) 
									obj.setImageURL(image.getFirstChild().getNodeValue().toString());
								if(subtitle.hasChildNodes()) 
									obj.setSubTitle(subtitle.getFirstChild().getNodeValue().toString());
								if(pubDate.hasChildNodes())
									obj.setPubDate(pubDate.getFirstChild().getNodeValue().toString());
								// Float.parseFloat ignores surrounding whitespace and accepts
								// forms such as "8.5" or "0.00", but it throws on non-numeric
								// text, failing the search. The setters run in a different order
								// from the lookups above, which does not matter because each field
								// is set independently.
								if(userRating.hasChildNodes())
									obj.setUserRating(Float.parseFloat(userRating.getFirstChild().getNodeValue().toString()));
								if(director.hasChildNodes())
									obj.setDirector(director.getFirstChild().getNodeValue().toString());
								if(actor.hasChildNodes())
									obj.setActor(actor.getFirstChild().getNodeValue().toString());

								lists.add(obj);
							}
						}
					} else {
						throw new IOException("HTTP " + responseCode);
					}
				} catch (Exception e) {    
					mHandler.post(new Runnable() {
						public void run() {
							mListener_movie.onFaultResult(0, "장애발생");
						}
					});
					return;
				} 

				mHandler.post(new Runnable() {
					public void run() {
						mListener_movie.onResult(lists);
					}
				}); 
			}
		};

		t.start();
	}	

	//setCafeListener
	public void setCafeListener(OnCafeListener listen) {
		this.mListener_cafe = listen;
	}	

	//getCafeListener
	public OnCafeListener getCafeListener() {
		return this.mListener_cafe;
	}	

	/**
	 * Builds CafeObject items from title, link, description, cafename and cafeurl. All five stay
	 * strings, so no number format can fail this parser, though a missing tag still can.
	 */
	public void progress_search_cafe(final String open_url) {
		final ArrayList<CafeObject> lists = new ArrayList<CafeObject>();

		Thread t = new Thread() {
			public void run() {

				try {
					URL url = new URL(open_url);
					URLConnection connection = url.openConnection(); 
					HttpURLConnection httpconnection = (HttpURLConnection) connection;

					int responseCode =  httpconnection.getResponseCode(); 
					if(responseCode == HttpURLConnection.HTTP_OK) { 
						InputStream in = httpconnection.getInputStream(); 

						DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
						DocumentBuilder db = dbf.newDocumentBuilder();
						Document dom = db.parse(in); 

						Element root = dom.getDocumentElement();

						if (root.getNodeName().equals("error")) {
							final int errCode = Integer.parseInt(root.getElementsByTagName("error_code").item(0).getFirstChild().getNodeValue().toString());
							final String errMsg = root.getElementsByTagName("message").item(0).getFirstChild().getNodeValue().toString();
							mHandler.post(new Runnable() {
								public void run() {
									mListener_cafe.onFaultResult(errCode, errMsg);
								}
							});
							return;
						}

						NodeList items = root.getElementsByTagName("item");
						final int length = items.getLength();
						if ((items != null) && (length > 0)) {
							for (int i=0; i < length; i++) {
								Element item = (Element) items.item(i);

								CafeObject obj = new CafeObject();
								obj.setStrip(isBoldEnabled);

								Element title = (Element)item.getElementsByTagName("title").item(0);
								Element link = (Element)item.getElementsByTagName("link").item(0);
								Element description = (Element)item.getElementsByTagName("description").item(0);
								Element cafename = (Element)item.getElementsByTagName("cafename").item(0);
								Element cafeurl = (Element)item.getElementsByTagName("cafeurl").item(0);

								if(title.hasChildNodes())
									obj.setTitle(title.getFirstChild().getNodeValue().toString());
								if(link.hasChildNodes()) 
									obj.setLink(link.getFirstChild().getNodeValue().toString());
								if(description.hasChildNodes()) 
									obj.setDescription(description.getFirstChild().getNodeValue().toString());
								if(cafename.hasChildNodes()) 
									obj.setCafeName(cafename.getFirstChild().getNodeValue().toString());
								if(cafeurl.hasChildNodes())
									obj.setCafeURL(cafeurl.getFirstChild().getNodeValue().toString());
								// The closing add runs for every item that reached this point;
								// items are never filtered, so partially empty cafes are still
								// delivered.
								lists.add(obj);
							}
						}
					} else {
						throw new IOException("HTTP " + responseCode);
					}
				} catch (Exception e) {    
					mHandler.post(new Runnable() {
						public void run() {
							mListener_cafe.onFaultResult(0, "장애발생");
						}
					});
					return;
				} 

				mHandler.post(new Runnable() {
					public void run() {
						mListener_cafe.onResult(lists);
					}
				}); 
			}
		};
		t.start();
	}
	//setKinListener	
	public void setKinListener(OnKinListener listen) {
		this.mListener_kin = listen;
	}	

	//getKinListener
	public OnKinListener getKinListener() {
		return this.mListener_kin;
	}	

	/**
	 * Among the simplest list parsers, with three string fields per KINObject. Only a missing
	 * title, link or description element, a non-200 status, or malformed XML produces a fault.
	 */
	public void progress_search_kin(final String open_url) {
		final ArrayList<KINObject> lists = new ArrayList<KINObject>();

		Thread t = new Thread() {
			public void run() {
				try {
					URL url = new URL(open_url);
					URLConnection connection = url.openConnection(); 
					HttpURLConnection httpconnection = (HttpURLConnection) connection;

					int responseCode =  httpconnection.getResponseCode(); 
					if(responseCode == HttpURLConnection.HTTP_OK) { 
						InputStream in = httpconnection.getInputStream(); 

						DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
						DocumentBuilder db = dbf.newDocumentBuilder();
						Document dom = db.parse(in); 

						Element root = dom.getDocumentElement();

						if (root.getNodeName().equals("error")) {
							final int errCode = Integer.parseInt(root.getElementsByTagName("error_code").item(0).getFirstChild().getNodeValue().toString());
							final String errMsg = root.getElementsByTagName("message").item(0).getFirstChild().getNodeValue().toString();
							mHandler.post(new Runnable() {
								public void run() {
									mListener_kin.onFaultResult(errCode, errMsg);
								}
							});
							return;
						}

						NodeList items = root.getElementsByTagName("item");
						final int length = items.getLength();
						if ((items != null) && (length > 0)) {
							for (int i=0; i < length; i++) {
								Element item = (Element) items.item(i);

								KINObject obj = new KINObject();
								obj.setStrip(isBoldEnabled);

								Element title = (Element)item.getElementsByTagName("title").item(0);
								Element link = (Element)item.getElementsByTagName("link").item(0);
								Element description = (Element)item.getElementsByTagName("description").item(0);

								if(title.hasChildNodes())
									obj.setTitle(title.getFirstChild().getNodeValue().toString());
								if(link.hasChildNodes()) 
									obj.setLink(link.getFirstChild().getNodeValue().toString());
								if(description.hasChildNodes()) 
									obj.setDescription(description.getFirstChild().getNodeValue().toString());

								// Every item, including one whose three elements are all empty, is
								// added, so the list length always equals the number of item
								// elements found.
								lists.add(obj);
							}
						}
					} else {
						throw new IOException("HTTP " + responseCode);
					}
				} catch (Exception e) {    
					mHandler.post(new Runnable() {
						public void run() {
							mListener_kin.onFaultResult(0, "장애발생");
						}
					});
					return;
				} 

				mHandler.post(new Runnable() {
					public void run() {
						mListener_kin.onResult(lists);
					}
				}); 
			}
		};

		t.start();

	}

	//setLocalListener	
	public void setLocalListener(OnLocalListener listen) {
		this.mListener_local = listen;
	}	

	//getLocalListener
	public OnLocalListener getLocalListener() {
		return this.mListener_local;
	}	

	/**
	 * Builds LocalObject items with eight fields, of which mapx and mapy are the only numeric
	 * ones. address and roadAddress are read as separate elements, and each must be present.
	 */
	public void progress_search_local(final String open_url) {
		final ArrayList<LocalObject> lists = new ArrayList<LocalObject>();

		Thread t = new Thread() {
			public void run() {
				try {
					URL url = new URL(open_url);
					URLConnection connection = url.openConnection(); 
					HttpURLConnection httpconnection = (HttpURLConnection) connection;

					int responseCode =  httpconnection.getResponseCode(); 
					if(responseCode == HttpURLConnection.HTTP_OK) { 
						InputStream in = httpconnection.getInputStream(); 

						DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
						DocumentBuilder db = dbf.newDocumentBuilder();
						Document dom = db.parse(in); 

						Element root = dom.getDocumentElement();

						if (root.getNodeName().equals("error")) {
							final int errCode = Integer.parseInt(root.getElementsByTagName("error_code").item(0).getFirstChild().getNodeValue().toString());
							final String errMsg = root.getElementsByTagName("message").item(0).getFirstChild().getNodeValue().toString();
							mHandler.post(new Runnable() {
								public void run() {
									mListener_local.onFaultResult(errCode, errMsg);
								}
							});
							return;
						}

						NodeList items = root.getElementsByTagName("item");
						final int length = items.getLength();
						if ((items != null) && (length > 0)) {
							for (int i=0; i < length; i++) {
								Element item = (Element) items.item(i);

								LocalObject obj = new LocalObject();
								obj.setStrip(isBoldEnabled);

								Element title = (Element)item.getElementsByTagName("title").item(0);
								Element link = (Element)item.getElementsByTagName("link").item(0);
								Element description = (Element)item.getElementsByTagName("description").item(0);
								Element telephone = (Element)item.getElementsByTagName("telephone").item(0);
								Element address = (Element)item.getElementsByTagName("address").item(0);
								// roadAddress is camel-cased; because tag matching is
								// case-sensitive, the response must use exactly this spelling.
								Element roadAddress = (Element)item.getElementsByTagName("roadAddress").item(0);
								Element mapx = (Element)item.getElementsByTagName("mapx").item(0);
								Element mapy = (Element)item.getElementsByTagName("mapy").item(0);


								if(title.hasChildNodes())
									obj.setTitle(title.getFirstChild().getNodeValue().toString());
								if(link.hasChildNodes()) 
									obj.setLink(link.getFirstChild().getNodeValue().toString());
								if(description.hasChildNodes()) 
									obj.setDescription(description.getFirstChild().getNodeValue().toString());
								if(telephone.hasChildNodes()) 
									obj.setTelephone(telephone.getFirstChild().getNodeValue().toString());
								if(address.hasChildNodes())
									obj.setAddress(address.getFirstChild().getNodeValue().toString());
								if(roadAddress.hasChildNodes())
									obj.setRoadAddress(roadAddress.getFirstChild().getNodeValue().toString());
								// mapx and mapy must be whole numbers within int range. For
								// example, "311277" becomes 311277, but a value with a decimal
								// point or above 2147483647 throws and fails the whole search.
								if(mapx.hasChildNodes())
									obj.setMapX(Integer.parseInt(mapx.getFirstChild().getNodeValue().toString()));
								if(mapy.hasChildNodes())
									obj.setMapY(Integer.parseInt(mapy.getFirstChild().getNodeValue().toString()));
								lists.add(obj);
							}
						}
					} else {
						throw new IOException("HTTP " + responseCode);
					}
				} catch (Exception e) {    
					mHandler.post(new Runnable() {
						public void run() {
							mListener_local.onFaultResult(0, "장애발생");
						}
					});
					return;
				} 

				mHandler.post(new Runnable() {
					public void run() {
						mListener_local.onResult(lists);
					}
				}); 
			}
		};

		t.start();
	}

	//setErrataListener
	public void setErrataListener(OnErrataListener listen) {
		this.mListener_errata = listen;
	}	

	//getErrataListener
	public OnErrataListener getErrataListener() {
		return this.mListener_errata;
	}	

	/**
	 * Like the adult lookup, it yields one value from the first item only, but as a String. It
	 * also accepts an empty element instead of failing on it.
	 */
	public void progress_search_errata(final String open_url) {

		Thread t = new Thread() {
			public void run() {
				try {
					URL url = new URL(open_url);
					URLConnection connection = url.openConnection(); 
					HttpURLConnection httpconnection = (HttpURLConnection) connection;

					int responseCode =  httpconnection.getResponseCode(); 
					if(responseCode == HttpURLConnection.HTTP_OK) { 
						InputStream in = httpconnection.getInputStream(); 

						DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
						DocumentBuilder db = dbf.newDocumentBuilder();
						Document dom = db.parse(in); 

						Element root = dom.getDocumentElement();

						if (root.getNodeName().equals("error")) {
							final int errCode = Integer.parseInt(root.getElementsByTagName("error_code").item(0).getFirstChild().getNodeValue().toString());
							final String errMsg = root.getElementsByTagName("message").item(0).getFirstChild().getNodeValue().toString();
							mHandler.post(new Runnable() {
								public void run() {
									mListener_errata.onFaultResult(errCode, errMsg);
								}
							});
							return;
						}

						NodeList items = root.getElementsByTagName("item");

						if (items != null) {
							Element item = (Element) items.item(0);
							final Element errata = (Element)item.getElementsByTagName("errata").item(0);
							// An empty <errata/> yields an empty string result instead of a fault,
							// so this value can legitimately be empty. A missing errata element
							// still throws and ends in the generic fault.
							final String value = errata.hasChildNodes() ? errata.getFirstChild().getNodeValue().toString() : "";
							mHandler.post(new Runnable() {
								public void run() {
									// Delivered from inside the try, as in the adult lookup; there
									// is no separate success post after the catch.
									mListener_errata.onResult(value);
								}
							});
						}
					} else {
						throw new IOException("HTTP " + responseCode);
					}
				} catch (Exception e) {    
					mHandler.post(new Runnable() {
						public void run() {
							mListener_errata.onFaultResult(0, "장애발생");
						}
					});
					return;
				} 
			}
		};

		t.start();
	}

	//setWebKRListener
	public void setWebKRListener(OnWebKRListener listen) {
		this.mListener_webkr = listen;
	}	

	//getWebKRListener
	public OnWebKRListener getWebKRListener() {
		return this.mListener_webkr;
	}	

	/**
	 * Uses the same three-field parsing as the kin and doc searches, producing WebKRObject items
	 * for mListener_webkr.
	 */
	public void progress_search_webkr(final String open_url) {
		final ArrayList<WebKRObject> lists = new ArrayList<WebKRObject>();

		Thread t = new Thread() {
			public void run() {
				try {
					URL url = new URL(open_url);
					URLConnection connection = url.openConnection(); 
					HttpURLConnection httpconnection = (HttpURLConnection) connection;

					int responseCode =  httpconnection.getResponseCode(); 
					if(responseCode == HttpURLConnection.HTTP_OK) { 
						InputStream in = httpconnection.getInputStream(); 

						DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
						DocumentBuilder db = dbf.newDocumentBuilder();
						Document dom = db.parse(in); 

						Element root = dom.getDocumentElement();

						if (root.getNodeName().equals("error")) {
							final int errCode = Integer.parseInt(root.getElementsByTagName("error_code").item(0).getFirstChild().getNodeValue().toString());
							final String errMsg = root.getElementsByTagName("message").item(0).getFirstChild().getNodeValue().toString();
							mHandler.post(new Runnable() {
								public void run() {
									mListener_webkr.onFaultResult(errCode, errMsg);
								}
							});
							return;
						}

						NodeList items = root.getElementsByTagName("item");
						final int length = items.getLength();
						// Zero items produce an empty list posted through onResult, the same as in
						// every other list search here.
						if ((items != null) && (length > 0)) {
							for (int i=0; i < length; i++) {
								Element item = (Element) items.item(i);

								WebKRObject obj = new WebKRObject();
								obj.setStrip(isBoldEnabled);

								Element title = (Element)item.getElementsByTagName("title").item(0);
								Element link = (Element)item.getElementsByTagName("link").item(0);
								Element description = (Element)item.getElementsByTagName("description").item(0);


								if(title.hasChildNodes())
									obj.setTitle(title.getFirstChild().getNodeValue().toString());
								if(link.hasChildNodes()) 
									obj.setLink(link.getFirstChild().getNodeValue().toString());
								if(description.hasChildNodes()) 
									obj.setDescription(description.getFirstChild().getNodeValue().toString());


								lists.add(obj);
							}
						}
					} else {
						throw new IOException("HTTP " + responseCode);
					}
				} catch (Exception e) {  
					mHandler.post(new Runnable() {
						public void run() {
							mListener_webkr.onFaultResult(0, "장애발생");
						}
					}); 
					return;
				} 

				mHandler.post(new Runnable() {
					public void run() {
						mListener_webkr.onResult(lists);
					}
				}); 		
			}
		};
		t.start();
	}

	//setImageListener
	public void setImageListener(OnImageListener listen) {
		this.mListener_image = listen;
	}	

	//getImageListener
	public OnImageListener getImageListener() {
		return this.mListener_image;
	}	

	/**
	 * Builds ImageObject items in which sizeheight and sizewidth are parsed as int, so the service
	 * must send them as plain digits.
	 */
	public void progress_search_image(final String open_url) {
		final ArrayList<ImageObject> lists = new ArrayList<ImageObject>();

		Thread t = new Thread() {
			public void run() {
				try {
					URL url = new URL(open_url);
					URLConnection connection = url.openConnection(); 
					HttpURLConnection httpconnection = (HttpURLConnection) connection;

					int responseCode =  httpconnection.getResponseCode(); 
					if(responseCode == HttpURLConnection.HTTP_OK) { 
						InputStream in = httpconnection.getInputStream(); 

						DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
						DocumentBuilder db = dbf.newDocumentBuilder();
						Document dom = db.parse(in); 

						Element root = dom.getDocumentElement();

						if (root.getNodeName().equals("error")) {
							final int errCode = Integer.parseInt(root.getElementsByTagName("error_code").item(0).getFirstChild().getNodeValue().toString());
							final String errMsg = root.getElementsByTagName("message").item(0).getFirstChild().getNodeValue().toString();
							mHandler.post(new Runnable() {
								public void run() {
									mListener_image.onFaultResult(errCode, errMsg);
								}
							});
							return;
						}

						NodeList items = root.getElementsByTagName("item");
						final int length = items.getLength();
						if ((items != null) && (length > 0)) {
							for (int i=0; i < length; i++) {
								Element item = (Element) items.item(i);

								ImageObject obj = new ImageObject();
								obj.setStrip(isBoldEnabled);

								Element title = (Element)item.getElementsByTagName("title").item(0);
								Element link = (Element)item.getElementsByTagName("link").item(0);
								Element thumbnail = (Element)item.getElementsByTagName("thumbnail").item(0);
								Element sizeheight = (Element)item.getElementsByTagName("sizeheight").item(0);
								Element sizewidth = (Element)item.getElementsByTagName("sizewidth").item(0);


								if(title.hasChildNodes())
									obj.setTitle(title.getFirstChild().getNodeValue().toString());
								if(link.hasChildNodes()) 
									obj.setLink(link.getFirstChild().getNodeValue().toString());
								if(thumbnail.hasChildNodes()) 
									obj.setThumbnailURL(thumbnail.getFirstChild().getNodeValue().toString());
								// For example, "600" becomes setSizeHeight(600). An empty
								// <sizeheight/> is skipped and leaves the object's default, while
								// "600px" throws and fails the whole search.
								if(sizeheight.hasChildNodes()) 
									obj.setSizeHeight(Integer.parseInt(sizeheight.getFirstChild().getNodeValue().toString()));
								if(sizewidth.hasChildNodes()) 
									obj.setSizeWidth(Integer.parseInt(sizewidth.getFirstChild().getNodeValue().toString()));


								lists.add(obj);
							}
						}
					} else {
						throw new IOException("HTTP " + responseCode);
					}
				} catch (Exception e) {  
					mHandler.post(new Runnable() {
						public void run() {
							mListener_image.onFaultResult(0, "장애발생");
						}
					}); 
					return;
				} 

				mHandler.post(new Runnable() {
					public void run() {
						mListener_image.onResult(lists);
					}
				}); 		
			}
		};
		t.start();
	}

	//setShopListener
	public void setShopListener(OnShopListener listen) {
		this.mListener_shop = listen;
	}	

	//getShopListener
	public OnShopListener getShopListener() {
		return this.mListener_shop;
	}	

	/**
	 * Builds ShopObject items from eight elements. lprice, hprice and productType are parsed as
	 * int, and productId stays a string.
	 */
	public void progress_search_shop(final String open_url) {
		final ArrayList<ShopObject> lists = new ArrayList<ShopObject>();

		Thread t = new Thread() {
			public void run() {
				try {
					URL url = new URL(open_url);
					URLConnection connection = url.openConnection(); 
					HttpURLConnection httpconnection = (HttpURLConnection) connection;

					int responseCode =  httpconnection.getResponseCode(); 
					if(responseCode == HttpURLConnection.HTTP_OK) { 
						InputStream in = httpconnection.getInputStream(); 

						DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
						DocumentBuilder db = dbf.newDocumentBuilder();
						Document dom = db.parse(in); 

						Element root = dom.getDocumentElement();

						if (root.getNodeName().equals("error")) {
							final int errCode = Integer.parseInt(root.getElementsByTagName("error_code").item(0).getFirstChild().getNodeValue().toString());
							final String errMsg = root.getElementsByTagName("message").item(0).getFirstChild().getNodeValue().toString();
							mHandler.post(new Runnable() {
								public void run() {
									mListener_shop.onFaultResult(errCode, errMsg);
								}
							});
							return;
						}

						NodeList items = root.getElementsByTagName("item");
						final int length = items.getLength();
						if ((items != null) && (length > 0)) {
							for (int i=0; i < length; i++) {
								Element item = (Element) items.item(i);

								ShopObject obj = new ShopObject();
								obj.setStrip(isBoldEnabled);

								Element title = (Element)item.getElementsByTagName("title").item(0);
								Element link = (Element)item.getElementsByTagName("link").item(0);
								Element image = (Element)item.getElementsByTagName("image").item(0);
								Element lprice = (Element)item.getElementsByTagName("lprice").item(0);
								Element hprice = (Element)item.getElementsByTagName("hprice").item(0);
								Element mallName = (Element)item.getElementsByTagName("mallName").item(0);
								// productId is kept as text, so identifiers of any length or with
								// non-digit characters pass through; productType below is the only
								// numeric code.
								Element productId = (Element)item.getElementsByTagName("productId").item(0);
								Element productType = (Element)item.getElementsByTagName("productType").item(0);




								if(title.hasChildNodes())
									obj.setTitle(title.getFirstChild().getNodeValue().toString());
								if(link.hasChildNodes()) 
									obj.setLink(link.getFirstChild().getNodeValue().toString());
								if(image.hasChildNodes()) 
									obj.setImageURL(image.getFirstChild().getNodeValue().toString());
								if(lprice.hasChildNodes()) 
									obj.setLPrice(Integer.parseInt(lprice.getFirstChild().getNodeValue().toString()));
								// Each item must contain an hprice element even when it is empty.
								// An empty <hprice/> is skipped and leaves the object's default,
								// but a missing one throws.
								if(hprice.hasChildNodes()) 
									obj.setHPrice(Integer.parseInt(hprice.getFirstChild().getNodeValue().toString()));	
								if(mallName.hasChildNodes()) 
									obj.setMallName(mallName.getFirstChild().getNodeValue().toString());										
								if(productId.hasChildNodes()) 
									obj.setProductID(productId.getFirstChild().getNodeValue().toString());
								// productType is converted with parseInt as well, so a non-digit
								// type code fails the entire search rather than just this item.
								if(productType.hasChildNodes()) 
									obj.setProductType(Integer.parseInt(productType.getFirstChild().getNodeValue().toString()));



								lists.add(obj);
							}
						}
					} else {
						throw new IOException("HTTP " + responseCode);
					}
				} catch (Exception e) {  
					mHandler.post(new Runnable() {
						public void run() {
							mListener_shop.onFaultResult(0, "장애발생");
						}
					});
					return;
				} 

				mHandler.post(new Runnable() {
					public void run() {
						mListener_shop.onResult(lists);
					}
				}); 		
			}
		};
		t.start();
	}

	//setDocListener
	public void setDocListener(OnDocListener listen) {
		this.mListener_doc = listen;
	}	

	//getDocListener
	public OnDocListener getDocListener() {
		return this.mListener_doc;
	}	

	/**
	 * The last of the list searches, identical in shape to kin and webkr, delivering DocObject
	 * items to mListener_doc.
	 */
	public void progress_search_doc(final String open_url) {
		final ArrayList<DocObject> lists = new ArrayList<DocObject>();

		Thread t = new Thread() {
			public void run() {
				try {
					URL url = new URL(open_url);
					URLConnection connection = url.openConnection(); 
					HttpURLConnection httpconnection = (HttpURLConnection) connection;

					int responseCode =  httpconnection.getResponseCode(); 
					if(responseCode == HttpURLConnection.HTTP_OK) { 
						InputStream in = httpconnection.getInputStream(); 

						DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
						DocumentBuilder db = dbf.newDocumentBuilder();
						Document dom = db.parse(in); 

						Element root = dom.getDocumentElement();

						if (root.getNodeName().equals("error")) {
							final int errCode = Integer.parseInt(root.getElementsByTagName("error_code").item(0).getFirstChild().getNodeValue().toString());
							final String errMsg = root.getElementsByTagName("message").item(0).getFirstChild().getNodeValue().toString();
							mHandler.post(new Runnable() {
								public void run() {
									mListener_doc.onFaultResult(errCode, errMsg);
								}
							});
							return;
						}

						NodeList items = root.getElementsByTagName("item");
						final int length = items.getLength();
						if ((items != null) && (length > 0)) {
							for (int i=0; i < length; i++) {
								Element item = (Element) items.item(i);

								DocObject obj = new DocObject();
								obj.setStrip(isBoldEnabled);

								Element title = (Element)item.getElementsByTagName("title").item(0);
								Element link = (Element)item.getElementsByTagName("link").item(0);
								Element description = (Element)item.getElementsByTagName("description").item(0);


								if(title.hasChildNodes())
									obj.setTitle(title.getFirstChild().getNodeValue().toString());
								if(link.hasChildNodes()) 
									obj.setLink(link.getFirstChild().getNodeValue().toString());
								if(description.hasChildNodes()) 
									obj.setDescription(description.getFirstChild().getNodeValue().toString());


								lists.add(obj);
							}
						}
					} else {
						throw new IOException("HTTP " + responseCode);
					}
				} catch (Exception e) {                 
					mHandler.post(new Runnable() {
						public void run() {
							mListener_doc.onFaultResult(0, "장애발생");
						}
					});
					return;
				} 

				mHandler.post(new Runnable() {
					public void run() {
						mListener_doc.onResult(lists);
					}
				}); 
			}
		};
		// As with every search here, this returns as soon as the thread starts. The listener has
		// not run yet when the call returns; it runs later on the handler's thread.
		t.start();
	}
}
