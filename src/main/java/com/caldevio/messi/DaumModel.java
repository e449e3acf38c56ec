/*
 * Sends HTTP requests for several search, place, shopping, movie and trend feeds on background
 * threads, parses the XML replies, and hands the results to callbacks on the thread that built the
 * model. Each progress_search_ method starts its own Thread that opens the given URL and accepts
 * only status 200. It parses the body into a DOM tree, then either reports an apierror message,
 * turns every item element into one result object, or, for the two coordinate requests, reads
 * attributes of the root element. Every outcome is posted through the single shared Handler. The
 * matching listener field must therefore be set before a request finishes. The shared bold flag is
 * handed to each built object through setStrip before its fields are filled, except for social
 * pick items.
 */
package com.caldevio.messi;

import android.os.Handler;

import com.caldevio.messi.daum.object.contents.MovieObject;
import com.caldevio.messi.daum.object.locale.Add2CoordObject;
import com.caldevio.messi.daum.object.locale.CategoryObject;
import com.caldevio.messi.daum.object.locale.KeywordObject;
import com.caldevio.messi.daum.object.search.BlogObject;
import com.caldevio.messi.daum.object.search.BoardObject;
import com.caldevio.messi.daum.object.search.BookObject;
import com.caldevio.messi.daum.object.search.CafeObject;
import com.caldevio.messi.daum.object.search.ImageObject;
import com.caldevio.messi.daum.object.search.KnowledgeObject;
import com.caldevio.messi.daum.object.search.VClipObject;
import com.caldevio.messi.daum.object.search.WebObject;
import com.caldevio.messi.daum.object.shopping.DetailObject;
import com.caldevio.messi.daum.object.shopping.SearchObject;
import com.caldevio.messi.daum.socialpick.SocialPickObject;
import com.caldevio.messi.event.DaumEventListener;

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
 * Package-private, so only classes in com.caldevio.messi can create or call it. The class holds
 * seventeen listener slots with one progress_search_ method for each. Every method follows the
 * same contract: it returns at once, and exactly one callback, either onResult or onFaultResult,
 * is later posted for that call.
 */
class DaumModel {

    /**
     * One callback slot per request kind. Each progress_search_ method reads only its own slot,
     * and it reads it inside the posted Runnable on the handler thread, not when the request
     * starts.
     */
    private DaumEventListener.OnBlogListener mListener_blog;
    private DaumEventListener.OnBoardListener mListener_board;
    private DaumEventListener.OnVClipListener mListener_vclip;
    private DaumEventListener.OnWebListener mListener_web;
    private DaumEventListener.OnImageListener mListener_image;
    private DaumEventListener.OnKnowledgeListener mListener_knowledge;
    private DaumEventListener.OnBookListener mListener_book;
    private DaumEventListener.OnCafeListener mListener_cafe;
    private DaumEventListener.OnAdd2coordListener mListener_addr2coord;
    private DaumEventListener.OnCoord2addrListener mListener_coord2addr;
    private DaumEventListener.OnTranscoordListener mListener_transcoord;
    private DaumEventListener.OnLocalKeywordListener mListener_localkeyword;
    private DaumEventListener.OnLocalCategoryListener mListener_localcategory;
    private DaumEventListener.OnShoppingSearchListener mListener_shoppingsearch;
    private DaumEventListener.OnShoppingDetailListener mListener_shoppingdetail;
    private DaumEventListener.OnMovieListener mListener_movie;
    private DaumEventListener.OnSocialpickListener mListener_socialpick;
    /**
     * Passed to setStrip on every result object built by the list parsers except the social pick
     * one. It is read from the worker thread as each item is built, not captured when the request
     * is issued.
     */
    private Boolean isBoldEnabled = true;

    /**
     * Assigns the same true value the field initializer already set. By the time this body runs,
     * the Handler field initializer has also run, tying all callbacks to the thread that calls
     * this constructor.
     */
    public DaumModel() {
        isBoldEnabled = true;
    }

    /**
     * A change here reaches every item built after it, including the remaining items of a request
     * already being parsed, because each parser reads the field per item.
     */
    public void setBoldEnabled(Boolean value) {
        this.isBoldEnabled = value;
    }

    /**
     * Created during construction with the no-argument form, so it binds to the Looper of the
     * constructing thread. Building the model on a thread without a Looper throws at this point.
     * Every result and fault in this class is posted here, so listeners always run on that one
     * thread and never on a worker thread.
     */
    Handler mHandler = new Handler();

    public DaumEventListener.OnBlogListener getmListener_blog() {
        return mListener_blog;
    }

    /**
     * The stored listener may be set or replaced at any time. Whichever value is present when the
     * posted Runnable finally runs is the one that gets called.
     */
    public void setmListener_blog(DaumEventListener.OnBlogListener listener) {
        mListener_blog = listener;
    }

    /**
     * Returns immediately; the blog items arrive later through mListener_blog. A fresh thread and
     * a fresh list are made per call, so two overlapping calls never share state. Their callbacks
     * arrive in completion order, not call order. Exactly one of onResult or onFaultResult is
     * posted per call.
     */
    public void progress_search_blog(final String open_url) {
        // Made on the calling thread and captured by the worker. The worker alone fills it, and it
        // is then passed whole to the listener. It is never cleared or reused, so each delivered
        // list belongs to one request only.
        final ArrayList<BlogObject> lists = new ArrayList<BlogObject>();

        Thread thread = new Thread() {
            @Override
            public void run() {
                try {

                    // An unparsable URL string throws MalformedURLException here. The catch below
                    // turns it into the generic fault, like any other failure.
                    URL url = new URL(open_url);
                    URLConnection conn = url.openConnection();
                    // The cast succeeds only for http and https URLs. Another scheme such as file:
                    // makes openConnection return a different connection type, and the resulting
                    // ClassCastException ends in the generic fault.
                    final HttpURLConnection httpconnection = (HttpURLConnection) conn;
                    // Calling getResponseCode connects and sends the request implicitly, blocking
                    // this worker thread until the status line arrives. A refused or dropped
                    // connection throws IOException here.
                    int responseCode = httpconnection.getResponseCode();

                    // Only exactly 200 counts as success. Any other status, for example 204 with
                    // an empty body or 404, goes to the else branch and is reported as a fault.
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        InputStream in = httpconnection.getInputStream();

                        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                        DocumentBuilder db = dbf.newDocumentBuilder();
                        // The whole body is read into an in-memory DOM tree before any item is
                        // examined. Malformed XML throws during parse and becomes the generic
                        // fault, so no partial results are delivered.
                        Document dom = db.parse(in);

                        Element root = dom.getDocumentElement();
                        // The root name check is exact and case-sensitive. A reply whose root
                        // element is apierror is treated as a server-side failure, and its message
                        // text is reported instead of looking for item elements.
                        if (root.getNodeName().equals("apierror")) {
                            //try parsing apierror text
                            final Element message = (Element) root.getElementsByTagName("message").item(0);
                            // Only the first child node of the message element is read. If the
                            // message element is absent or empty, this line throws, and the catch
                            // below sends the fixed fault text instead of the server's own
                            // message.
                            final String errormessage = message.getFirstChild().getNodeValue().toString();
                            // The error string is captured as a final local so the Runnable can
                            // use it after this thread moves on. Posting instead of calling
                            // directly keeps the listener on the handler thread.
                            mHandler.post(new Runnable() {
                                public void run() {
                                    mListener_blog.onFaultResult(0, errormessage);
                                }
                            });
                            // Without this return, control would fall through to item parsing and
                            // the final success post. The listener would then receive both a fault
                            // and an empty list for one request.
                            return;
                        }
                        // getElementsByTagName searches every descendant of the root in document
                        // order, not only direct children. Item elements nested at any depth are
                        // therefore collected.
                        NodeList items = root.getElementsByTagName("item");
                        int items_size = items.getLength();

                        // When the reply has no item elements the loop is skipped. An empty list
                        // is then delivered through onResult, so an empty search is not a fault.
                        if (items != null && items_size > 0) {
                            for (int i = 0; i < items_size; i++) {
                                Element item = (Element) items.item(i);
                                BlogObject rss = new BlogObject();
                                // The flag is read here, per item, on the worker thread. It is set
                                // before any text setter runs, which is the order every list
                                // parser in this class uses.
                                rss.setStrip(isBoldEnabled);
                                // Each lookup takes the first matching descendant of this item. If
                                // an item lacks any of these six tags, item(0) yields null and the
                                // hasChildNodes call below throws. The whole request then fails
                                // with the generic fault and items already built are dropped.
                                Element title = (Element) item.getElementsByTagName("title").item(0);
                                Element description = (Element) item.getElementsByTagName("description").item(0);
                                Element link = (Element) item.getElementsByTagName("link").item(0);
                                Element author = (Element) item.getElementsByTagName("author").item(0);
                                Element comment = (Element) item.getElementsByTagName("comment").item(0);
                                Element pubDate = (Element) item.getElementsByTagName("pubDate").item(0);

                                // An empty element such as <title/> has no child nodes, so the
                                // setter is skipped and the object keeps its own default.
                                // Otherwise only the first child node's value is used, so text
                                // split across several nodes, such as plain text followed by a
                                // CDATA section, keeps only its first part.
                                if (title.hasChildNodes()) {
                                    rss.setTitle(title.getFirstChild().getNodeValue().toString());
                                }
                                if (description.hasChildNodes()) {
                                    rss.setDescription(description.getFirstChild().getNodeValue()
                                            .toString());
                                }
                                if (link.hasChildNodes()) {
                                    rss.setLink(link.getFirstChild().getNodeValue().toString());
                                }
                                if (author.hasChildNodes()) {
                                    rss.setAuthor(author.getFirstChild().getNodeValue().toString());
                                }
                                if (comment.hasChildNodes()) {
                                    rss.setComment(comment.getFirstChild().getNodeValue().toString());
                                }
                                if (pubDate.hasChildNodes()) {
                                    rss.setpubDate(pubDate.getFirstChild().getNodeValue().toString());
                                }
                                // Items are appended in document order, so index i in the
                                // delivered list matches the i-th item element in the reply.
                                lists.add(rss);
                            } // for
                        } //if

                    } else {
                        // The status code goes into the exception message, but the catch below
                        // ignores the exception. A 500 reply, for example, reaches the listener
                        // only as code 0 with the fixed text.
                        throw new IOException("HTTP " + responseCode);
                    }
                } catch (Exception e) {
                    mHandler.post(new Runnable() {
                        public void run() {
                            mListener_blog.onFaultResult(0, "장애발생");
                        }
                    });
                    // Stops the method here so the success post below cannot also run after a
                    // fault was posted.
                    return;
                }
                // Reached only when no exception occurred and the root was not apierror. The list
                // posted is the same instance the loop filled.
                mHandler.post(new Runnable() {
                    public void run() {
                        // The listener field is read when this Runnable runs on the handler
                        // thread. If the field was replaced after the request started, the newer
                        // listener receives the result.
                        mListener_blog.onResult(lists);
                    }
                });
            }
        };

        // No reference to the thread is kept, so a request cannot be cancelled or waited on from
        // this class. Its result is always delivered through the handler once it completes.
        thread.start();

    }

    public DaumEventListener.OnBoardListener getmListener_board() {
        return mListener_board;
    }

    public void setmListener_board(DaumEventListener.OnBoardListener listener) {
        mListener_board = listener;
    }

    /**
     * Same request, status, apierror and posting flow as the blog search, delivered to
     * mListener_board. Each board item is read from seven tags, including keyword.
     */
    public void progress_search_board(final String open_url) {
        final ArrayList<BoardObject> lists = new ArrayList<BoardObject>();

        Thread thread = new Thread() {
            @Override
            public void run() {
                try {

                    URL url = new URL(open_url);
                    URLConnection conn = url.openConnection();
                    final HttpURLConnection httpconnection = (HttpURLConnection) conn;
                    int responseCode = httpconnection.getResponseCode();

                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        InputStream in = httpconnection.getInputStream();

                        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                        DocumentBuilder db = dbf.newDocumentBuilder();
                        Document dom = db.parse(in);

                        Element root = dom.getDocumentElement();
                        // A root named apierror is reported with its message text and parsing
                        // stops. If that message cannot be read, the generic fault is sent instead
                        // through the catch.
                        if (root.getNodeName().equals("apierror")) {
                            //try parsing apierror text
                            final Element message = (Element) root.getElementsByTagName("message").item(0);
                            final String errormessage = message.getFirstChild().getNodeValue().toString();
                            mHandler.post(new Runnable() {
                                public void run() {
                                    mListener_board.onFaultResult(0, errormessage);
                                }
                            });
                            return;
                        }
                        NodeList items = root.getElementsByTagName("item");
                        int items_size = items.getLength();

                        // A reply with no item elements produces an empty list passed to onResult
                        // rather than a fault.
                        if (items != null && items_size > 0) {
                            for (int i = 0; i < items_size; i++) {
                                Element item = (Element) items.item(i);
                                BoardObject rss = new BoardObject();
                                // Read per item, so a bold setting changed mid-request can differ
                                // between the first and last board items of one reply.
                                rss.setStrip(isBoldEnabled);

                                Element title = (Element) item.getElementsByTagName("title").item(0);
                                Element description = (Element) item.getElementsByTagName("description").item(0);
                                Element link = (Element) item.getElementsByTagName("link").item(0);
                                Element author = (Element) item.getElementsByTagName("author").item(0);
                                Element comment = (Element) item.getElementsByTagName("comment").item(0);
                                Element pubDate = (Element) item.getElementsByTagName("pubDate").item(0);
                                // keyword is a required tag like the other six. An item without it
                                // makes keyword null, the check below throws, and the whole board
                                // request fails with the generic fault.
                                Element keyword = (Element) item.getElementsByTagName("keyword").item(0);

                                if (title.hasChildNodes()) {
                                    rss.setTitle(title.getFirstChild().getNodeValue().toString());
                                }
                                if (description.hasChildNodes()) {
                                    rss.setDescription(description.getFirstChild().getNodeValue().toString());
                                }
                                if (link.hasChildNodes()) {
                                    rss.setLink(link.getFirstChild().getNodeValue().toString());
                                }
                                if (author.hasChildNodes()) {
                                    rss.setAuthor(author.getFirstChild().getNodeValue().toString());
                                }
                                if (comment.hasChildNodes()) {
                                    rss.setComment(comment.getFirstChild().getNodeValue().toString());
                                }
                                if (pubDate.hasChildNodes()) {
                                    rss.setpubDate(pubDate.getFirstChild().getNodeValue().toString());
                                }
                                // Only the first child node's text is stored. An empty <keyword/>
                                // leaves the BoardObject's keyword at its default.
                                if (keyword.hasChildNodes()) {
                                    rss.setKeyword(keyword.getFirstChild().getNodeValue().toString());
                                }

                                lists.add(rss);
                            } // for
                        } //if

                    } else {
                        // Any non-200 status ends here and is caught below. The listener never
                        // sees the numeric code.
                        throw new IOException("HTTP " + responseCode);
                    }
                } catch (Exception e) {
                    mHandler.post(new Runnable() {
                        public void run() {
                            // The fixed fault text and code 0 are sent for every failure other
                            // than a readable apierror message.
                            mListener_board.onFaultResult(0, "장애발생");
                        }
                    });
                    return;
                }

                mHandler.post(new Runnable() {
                    public void run() {
                        // Runs on the handler thread and receives the list in the same order as
                        // the item elements.
                        mListener_board.onResult(lists);
                    }
                });
            }
        };
        thread.start();
    }

    public DaumEventListener.OnVClipListener getmListener_vclip() {
        return mListener_vclip;
    }

    public void setmListener_vclip(DaumEventListener.OnVClipListener listener) {
        mListener_vclip = listener;
    }

    /**
     * Fetches video clip results for mListener_vclip. Each item must carry twenty-one tags. Seven
     * of them, bitrate and time_0 to time_5, are parsed as integers, so this parser fails on more
     * inputs than the text-only ones.
     */
    public void progress_search_vclip(final String open_url) {
        final ArrayList<VClipObject> lists = new ArrayList<VClipObject>();

        Thread thread = new Thread() {
            @Override
            public void run() {
                try {

                    URL url = new URL(open_url);
                    URLConnection conn = url.openConnection();
                    final HttpURLConnection httpconnection = (HttpURLConnection) conn;
                    int responseCode = httpconnection.getResponseCode();

                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        InputStream in = httpconnection.getInputStream();

                        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                        DocumentBuilder db = dbf.newDocumentBuilder();
                        Document dom = db.parse(in);

                        Element root = dom.getDocumentElement();
                        // The apierror branch posts the server's message and returns before any
                        // item is touched.
                        if (root.getNodeName().equals("apierror")) {
                            //try parsing apierror text
                            final Element message = (Element) root.getElementsByTagName("message").item(0);
                            final String errormessage = message.getFirstChild().getNodeValue().toString();
                            mHandler.post(new Runnable() {
                                public void run() {
                                    mListener_vclip.onFaultResult(0, errormessage);
                                }
                            });
                            return;
                        }
                        NodeList items = root.getElementsByTagName("item");
                        int items_size = items.getLength();

                        // Zero item elements yields an empty list through onResult.
                        if (items != null && items_size > 0) {
                            for (int i = 0; i < items_size; i++) {
                                Element item = (Element) items.item(i);
                                VClipObject vclip = new VClipObject();
                                // Applied before the title and description setters run for this
                                // clip.
                                vclip.setStrip(isBoldEnabled);

                                Element title = (Element) item.getElementsByTagName("title").item(0);
                                Element description = (Element) item.getElementsByTagName("description").item(0);
                                Element tag = (Element) item.getElementsByTagName("tag").item(0);
                                Element cpname = (Element) item.getElementsByTagName("cpname").item(0);
                                Element author = (Element) item.getElementsByTagName("author").item(0);
                                Element player_url = (Element) item.getElementsByTagName("player_url").item(0);
                                Element pubDate = (Element) item.getElementsByTagName("pubDate").item(0);
                                // Every one of these twenty-one lookups must find a tag. A single
                                // missing one, for example thumb_5 absent from one clip, throws at
                                // its hasChildNodes check and turns the whole reply into the
                                // generic fault.
                                Element bitrate = (Element) item.getElementsByTagName("bitrate").item(0);
                                // The six time_N tags are read separately and stored through six
                                // separate setters rather than as a list. The index in the tag
                                // name maps directly to the setter number.
                                Element time_0 = (Element) item.getElementsByTagName("time_0").item(0);
                                Element time_1 = (Element) item.getElementsByTagName("time_1").item(0);
                                Element time_2 = (Element) item.getElementsByTagName("time_2").item(0);
                                Element time_3 = (Element) item.getElementsByTagName("time_3").item(0);
                                Element time_4 = (Element) item.getElementsByTagName("time_4").item(0);
                                Element time_5 = (Element) item.getElementsByTagName("time_5").item(0);
                                // The six thumb_N tags pair with the time_N tags by index, but
                                // they are kept as plain strings, with no parsing or validation.
                                Element thumb_0 = (Element) item.getElementsByTagName("thumb_0").item(0);
                                Element thumb_1 = (Element) item.getElementsByTagName("thumb_1").item(0);
                                Element thumb_2 = (Element) item.getElementsByTagName("thumb_2").item(0);
                                Element thumb_3 = (Element) item.getElementsByTagName("thumb_3").item(0);
                                Element thumb_4 = (Element) item.getElementsByTagName("thumb_4").item(0);
                                Element thumb_5 = (Element) item.getElementsByTagName("thumb_5").item(0);
                                // thumbnail is a separate tag from thumb_0 to thumb_5 and is
                                // stored through its own setter.
                                Element thumbnail = (Element) item.getElementsByTagName("thumbnail").item(0);

                                if (title.hasChildNodes()) {
                                    vclip.setTitle(title.getFirstChild().getNodeValue().toString());
                                }
                                if (description.hasChildNodes()) {
                                    vclip.setDescription(description.getFirstChild().getNodeValue().toString());
                                }
                                if (tag.hasChildNodes()) {
                                    vclip.setTag(tag.getFirstChild().getNodeValue().toString());
                                }
                                if (cpname.hasChildNodes()) {
                                    vclip.setCpname(cpname.getFirstChild().getNodeValue().toString());
                                }
                                if (author.hasChildNodes()) {
                                    vclip.setAuthor(author.getFirstChild().getNodeValue().toString());
                                }
                                if (player_url.hasChildNodes()) {
                                    vclip.setPlayURL(player_url.getFirstChild().getNodeValue().toString());
                                }
                                if (pubDate.hasChildNodes()) {
                                    vclip.setPubDate(pubDate.getFirstChild().getNodeValue().toString());
                                }
                                if (bitrate.hasChildNodes()) {
                                    // Integer.parseInt accepts only an optional sign and decimal
                                    // digits. A value of 800 is stored as 800, but text like
                                    // 800kbps or 1.5 throws NumberFormatException and the whole
                                    // request becomes the generic fault.
                                    vclip.setBitrate(Integer.parseInt(bitrate.getFirstChild().getNodeValue().toString()));
                                }
                                if (time_0.hasChildNodes()) {
                                    // Same integer rule for each time_N value. A value of 125 is
                                    // stored as 125, while any decimal point or surrounding spaces
                                    // throws.
                                    vclip.setTime0(Integer.parseInt(time_0.getFirstChild().getNodeValue().toString()));
                                }
                                if (time_1.hasChildNodes()) {
                                    vclip.setTime1(Integer.parseInt(time_1.getFirstChild().getNodeValue().toString()));
                                }
                                if (time_2.hasChildNodes()) {
                                    vclip.setTime2(Integer.parseInt(time_2.getFirstChild().getNodeValue().toString()));
                                }
                                if (time_3.hasChildNodes()) {
                                    vclip.setTime3(Integer.parseInt(time_3.getFirstChild().getNodeValue().toString()));
                                }
                                if (time_4.hasChildNodes()) {
                                    vclip.setTime4(Integer.parseInt(time_4.getFirstChild().getNodeValue().toString()));
                                }
                                if (time_5.hasChildNodes()) {
                                    vclip.setTime5(Integer.parseInt(time_5.getFirstChild().getNodeValue().toString()));
                                }
                                if (thumb_0.hasChildNodes()) {
                                    // Thumbnail text is passed through unchanged; only its first
                                    // child node is used.
                                    vclip.setThumb0(thumb_0.getFirstChild().getNodeValue().toString());
                                }
                                if (thumb_1.hasChildNodes()) {
                                    vclip.setThumb1(thumb_1.getFirstChild().getNodeValue().toString());
                                }
                                if (thumb_2.hasChildNodes()) {
                                    vclip.setThumb2(thumb_2.getFirstChild().getNodeValue().toString());
                                }
                                if (thumb_3.hasChildNodes()) {
                                    vclip.setThumb3(thumb_3.getFirstChild().getNodeValue().toString());
                                }
                                if (thumb_4.hasChildNodes()) {
                                    vclip.setThumb4(thumb_4.getFirstChild().getNodeValue().toString());
                                }
                                if (thumb_5.hasChildNodes()) {
                                    vclip.setThumb5(thumb_5.getFirstChild().getNodeValue().toString());
                                }
                                if (thumbnail.hasChildNodes()) {
                                    vclip.setThumbnail(thumbnail.getFirstChild().getNodeValue().toString());
                                }

                                // Appended after all setters, so a clip only enters the list once
                                // every one of its fields was read without error.
                                lists.add(vclip);
                            } // for
                        } //if

                    } else {
                        // A non-200 status is turned into an exception so the single catch below
                        // handles it with the other failures.
                        throw new IOException("HTTP " + responseCode);
                    }
                } catch (Exception e) {
                    mHandler.post(new Runnable() {
                        public void run() {
                            mListener_vclip.onFaultResult(0, "장애발생");
                        }
                    });
                    return;
                }

                mHandler.post(new Runnable() {
                    public void run() {
                        // Delivered on the handler thread; the listener field is read at this
                        // moment, not at request start.
                        mListener_vclip.onResult(lists);
                    }
                });
            }
        };
        thread.start();
    }

    public DaumEventListener.OnWebListener getmListener_web() {
        return mListener_web;
    }

    public void setmListener_web(DaumEventListener.OnWebListener listener) {
        mListener_web = listener;
    }

    /**
     * Fetches web document results for mListener_web, reading five tags per item with no numeric
     * parsing. The only failures here come from the request, the XML itself, an apierror root or a
     * missing tag.
     */
    public void progress_search_web(final String open_url) {
        final ArrayList<WebObject> lists = new ArrayList<WebObject>();
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {

                    URL url = new URL(open_url);
                    URLConnection conn = url.openConnection();
                    final HttpURLConnection httpconnection = (HttpURLConnection) conn;
                    int responseCode = httpconnection.getResponseCode();

                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        InputStream in = httpconnection.getInputStream();

                        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                        DocumentBuilder db = dbf.newDocumentBuilder();
                        Document dom = db.parse(in);

                        Element root = dom.getDocumentElement();

                        // An apierror root is reported with its message and no items are parsed.
                        if (root.getNodeName().equals("apierror")) {
                            //try parsing apierror text
                            final Element message = (Element) root.getElementsByTagName("message").item(0);
                            final String errormessage = message.getFirstChild().getNodeValue().toString();
                            mHandler.post(new Runnable() {
                                public void run() {
                                    mListener_web.onFaultResult(0, errormessage);
                                }
                            });
                            return;
                        }

                        NodeList items = root.getElementsByTagName("item");
                        int items_size = items.getLength();

                        // No items means an empty list is passed to onResult.
                        if (items != null && items_size > 0) {
                            for (int i = 0; i < items_size; i++) {
                                Element item = (Element) items.item(i);
                                WebObject rss = new WebObject();
                                // Set before the text fields, using the shared flag's value at
                                // this moment.
                                rss.setStrip(isBoldEnabled);

                                Element title = (Element) item.getElementsByTagName("title").item(0);
                                Element description = (Element) item.getElementsByTagName("description").item(0);
                                Element link = (Element) item.getElementsByTagName("link").item(0);
                                // Named url_el because the enclosing scope already declares a
                                // local named url for the request URL, and Java does not allow
                                // redeclaring it here.
                                Element url_el = (Element) item.getElementsByTagName("url").item(0);
                                Element pubDate = (Element) item.getElementsByTagName("pubDate").item(0);

                                // Each of these five setters is skipped when its element is empty,
                                // leaving the WebObject's default for that field.
                                if (title.hasChildNodes()) {
                                    rss.setTitle(title.getFirstChild().getNodeValue().toString());
                                }
                                if (description.hasChildNodes()) {
                                    rss.setDescription(description.getFirstChild().getNodeValue()
                                            .toString());
                                }
                                if (link.hasChildNodes()) {
                                    rss.setLink(link.getFirstChild().getNodeValue().toString());
                                }
                                // The url tag's first text node is stored with setURL, separately
                                // from the link tag read above.
                                if (url_el.hasChildNodes()) {
                                    rss.setURL(url_el.getFirstChild().getNodeValue().toString());
                                }
                                if (pubDate.hasChildNodes()) {
                                    rss.setpubDate(pubDate.getFirstChild().getNodeValue().toString());
                                }
                                // Items keep document order in the delivered list.
                                lists.add(rss);
                            } // for
                        } //if

                    } else {
                        // Status other than 200 becomes the generic fault via the catch.
                        throw new IOException("HTTP " + responseCode);
                    }
                } catch (Exception e) {
                    mHandler.post(new Runnable() {
                        public void run() {
                            mListener_web.onFaultResult(0, "장애발생");
                        }
                    });
                    return;
                }

                mHandler.post(new Runnable() {
                    public void run() {
                        // Receives the completed list on the handler thread.
                        mListener_web.onResult(lists);
                    }
                });
            }
        };
        thread.start();
    }

    public DaumEventListener.OnImageListener getmListener_image() {
        return mListener_image;
    }

    public void setmListener_image(DaumEventListener.OnImageListener listener) {
        mListener_image = listener;
    }

    /**
     * Fetches image results for mListener_image. Nine tags are looked up per item, but only eight
     * are stored, and height and width are parsed as integers.
     */
    public void progress_search_image(final String open_url) {
        final ArrayList<ImageObject> lists = new ArrayList<ImageObject>();
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    URL url = new URL(open_url);
                    URLConnection conn = url.openConnection();
                    final HttpURLConnection httpconnection = (HttpURLConnection) conn;
                    int responseCode = httpconnection.getResponseCode();

                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        InputStream in = httpconnection.getInputStream();

                        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                        DocumentBuilder db = dbf.newDocumentBuilder();
                        Document dom = db.parse(in);

                        Element root = dom.getDocumentElement();
                        // The apierror branch sends the server's message and returns before item
                        // parsing.
                        if (root.getNodeName().equals("apierror")) {
                            //try parsing apierror text
                            final Element message = (Element) root.getElementsByTagName("message").item(0);
                            final String errormessage = message.getFirstChild().getNodeValue().toString();
                            mHandler.post(new Runnable() {
                                public void run() {
                                    mListener_image.onFaultResult(0, errormessage);
                                }
                            });
                            return;
                        }

                        NodeList items = root.getElementsByTagName("item");
                        int items_size = items.getLength();

                        // An empty reply gives an empty list through onResult.
                        if (items != null && items_size > 0) {
                            for (int i = 0; i < items_size; i++) {
                                Element item = (Element) items.item(i);
                                ImageObject rss = new ImageObject();
                                rss.setStrip(isBoldEnabled);

                                // All nine lookups must succeed for every item. The check that
                                // follows each lookup throws on a missing tag and fails the whole
                                // image request.
                                Element height = (Element) item.getElementsByTagName("height").item(0);
                                Element image = (Element) item.getElementsByTagName("image").item(0);
                                Element title = (Element) item.getElementsByTagName("title").item(0);
                                Element width = (Element) item.getElementsByTagName("width").item(0);
                                // Looked up like the others, so an item without a cp tag makes cp
                                // null.
                                Element cp = (Element) item.getElementsByTagName("cp").item(0);
                                Element cpname = (Element) item.getElementsByTagName("cpname").item(0);
                                Element pubDate = (Element) item.getElementsByTagName("pubDate").item(0);
                                Element link = (Element) item.getElementsByTagName("link").item(0);
                                Element thumbnail = (Element) item.getElementsByTagName("thumbnail").item(0);

                                // These if statements have no braces, so each guards only the one
                                // setter beneath it. Height 480 is stored as 480; a value like
                                // 480px throws and turns the request into the generic fault.
                                if (height.hasChildNodes())
                                    rss.setHeight(Integer.parseInt(height.getFirstChild().getNodeValue().toString()));
                                if (image.hasChildNodes())
                                    rss.setImage(image.getFirstChild().getNodeValue().toString());
                                if (title.hasChildNodes())
                                    rss.setTitle(title.getFirstChild().getNodeValue().toString());
                                // Width follows the same integer rule as height. An empty <width/>
                                // skips the setter and leaves the object's default.
                                if (width.hasChildNodes())
                                    rss.setWidth(Integer.parseInt(width.getFirstChild().getNodeValue().toString()));
                                if (cpname.hasChildNodes())
                                    rss.setCpname(cpname.getFirstChild().getNodeValue().toString());
                                if (pubDate.hasChildNodes())
                                    rss.setpubDate(pubDate.getFirstChild().getNodeValue().toString());
                                if (link.hasChildNodes())
                                    rss.setLink(link.getFirstChild().getNodeValue().toString());
                                // The thumbnail URL text is stored unchanged.
                                if (thumbnail.hasChildNodes())
                                    rss.setThumbnail(thumbnail.getFirstChild().getNodeValue().toString());
                                // The object is added only after every guarded setter above ran
                                // without an exception.
                                lists.add(rss);
                            } // for
                        } //if

                    } else {
                        // Any status other than 200 is reported only as the fixed fault text.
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
                        // The image list reaches the listener on the handler thread in document
                        // order.
                        mListener_image.onResult(lists);
                    }
                });
            }
        };
        thread.start();
    }

    public DaumEventListener.OnKnowledgeListener getmListener_knowledge() {
        return mListener_knowledge;
    }

    public void setmListener_knowledge(DaumEventListener.OnKnowledgeListener listener) {
        mListener_knowledge = listener;
    }

    /**
     * Fetches knowledge answer results for mListener_knowledge, reading seven text tags per item
     * with no numeric parsing.
     */
    public void progress_search_knowledge(final String open_url) {
        final ArrayList<KnowledgeObject> lists = new ArrayList<KnowledgeObject>();
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    URL url = new URL(open_url);
                    URLConnection conn = url.openConnection();
                    final HttpURLConnection httpconnection = (HttpURLConnection) conn;
                    int responseCode = httpconnection.getResponseCode();

                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        InputStream in = httpconnection.getInputStream();

                        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                        DocumentBuilder db = dbf.newDocumentBuilder();
                        Document dom = db.parse(in);

                        Element root = dom.getDocumentElement();
                        // An apierror root is reported with its message text and parsing stops.
                        if (root.getNodeName().equals("apierror")) {
                            //try parsing apierror text
                            final Element message = (Element) root.getElementsByTagName("message").item(0);
                            final String errormessage = message.getFirstChild().getNodeValue().toString();
                            mHandler.post(new Runnable() {
                                public void run() {
                                    mListener_knowledge.onFaultResult(0, errormessage);
                                }
                            });
                            return;
                        }

                        NodeList items = root.getElementsByTagName("item");
                        int items_size = items.getLength();

                        // With no item elements an empty list is delivered rather than a fault.
                        if (items != null && items_size > 0) {
                            for (int i = 0; i < items_size; i++) {
                                Element item = (Element) items.item(i);
                                KnowledgeObject rss = new KnowledgeObject();
                                // The shared flag is read per item on the worker thread.
                                rss.setStrip(isBoldEnabled);
                                Element title = (Element) item.getElementsByTagName("title").item(0);
                                Element description = (Element) item.getElementsByTagName("description").item(0);
                                Element link = (Element) item.getElementsByTagName("link").item(0);
                                Element author = (Element) item.getElementsByTagName("author").item(0);
                                // category and categoryurl are separate tags. Each is required on
                                // every item, and one missing makes the request fail.
                                Element category = (Element) item.getElementsByTagName("category").item(0);
                                Element categoryurl = (Element) item.getElementsByTagName("categoryurl").item(0);
                                // XML tag names are case-sensitive, so this lookup matches only
                                // the all-lowercase pubdate. An item that spells it pubDate, as
                                // other feeds here do, makes this null and fails the whole
                                // request.
                                Element pubdate = (Element) item.getElementsByTagName("pubdate").item(0);

                                if (title.hasChildNodes()) {
                                    rss.setTitle(title.getFirstChild().getNodeValue().toString());
                                }
                                if (description.hasChildNodes()) {
                                    rss.setDescription(description.getFirstChild().getNodeValue()
                                            .toString());
                                }
                                if (link.hasChildNodes()) {
                                    rss.setLink(link.getFirstChild().getNodeValue().toString());
                                }
                                if (author.hasChildNodes()) {
                                    rss.setAuthor(author.getFirstChild().getNodeValue().toString());
                                }
                                if (category.hasChildNodes()) {
                                    rss.setCategory(category.getFirstChild().getNodeValue().toString());
                                }
                                if (categoryurl.hasChildNodes()) {
                                    // The category URL text is stored unchanged through
                                    // setCategoryURL.
                                    rss.setCategoryURL(categoryurl.getFirstChild().getNodeValue().toString());
                                }
                                if (pubdate.hasChildNodes()) {
                                    // Stored through setpubDate even though the tag read is the
                                    // lowercase pubdate.
                                    rss.setpubDate(pubdate.getFirstChild().getNodeValue().toString());
                                }
                                // Added in document order after all seven fields are set.
                                lists.add(rss);
                            } // for
                        } //if

                    } else {
                        // Turns a non-200 status into an exception so it joins the single fault
                        // path.
                        throw new IOException("HTTP " + responseCode);
                    }
                } catch (Exception e) {
                    mHandler.post(new Runnable() {
                        public void run() {
                            mListener_knowledge.onFaultResult(0, "장애발생");
                        }
                    });
                    return;
                }

                mHandler.post(new Runnable() {
                    public void run() {
                        // The listener is read when this runs, so a listener replaced during the
                        // request receives the result.
                        mListener_knowledge.onResult(lists);
                    }
                });
            }
        };
        thread.start();
    }

    public DaumEventListener.OnBookListener getmListener_book() {
        return mListener_book;
    }

    public void setmListener_book(DaumEventListener.OnBookListener listener) {
        mListener_book = listener;
    }

    /**
     * Fetches book results for mListener_book. This parser requires the most tags per item among
     * the plain list parsers, twenty, and parses the two prices as integers.
     */
    public void progress_search_book(final String open_url) {
        final ArrayList<BookObject> lists = new ArrayList<BookObject>();
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    URL url = new URL(open_url);
                    URLConnection conn = url.openConnection();
                    final HttpURLConnection httpconnection = (HttpURLConnection) conn;
                    int responseCode = httpconnection.getResponseCode();

                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        InputStream in = httpconnection.getInputStream();

                        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                        DocumentBuilder db = dbf.newDocumentBuilder();
                        Document dom = db.parse(in);

                        Element root = dom.getDocumentElement();
                        // An apierror root sends its message and returns; no BookObject is built.
                        if (root.getNodeName().equals("apierror")) {
                            //try parsing apierror text
                            final Element message = (Element) root.getElementsByTagName("message").item(0);
                            final String errormessage = message.getFirstChild().getNodeValue().toString();
                            mHandler.post(new Runnable() {
                                public void run() {
                                    mListener_book.onFaultResult(0, errormessage);
                                }
                            });
                            return;
                        }

                        NodeList items = root.getElementsByTagName("item");
                        int items_size = items.getLength();


                        // An empty reply gives an empty book list through onResult.
                        if (items != null && items_size > 0) {
                            for (int i = 0; i < items_size; i++) {
                                Element item = (Element) items.item(i);
                                BookObject rss = new BookObject();
                                // Set before the twenty text and number fields are filled.
                                rss.setStrip(isBoldEnabled);
                                Element title = (Element) item.getElementsByTagName("title").item(0);
                                Element link = (Element) item.getElementsByTagName("link").item(0);
                                // The small and large cover URLs come from separate tags and are
                                // stored through separate setters.
                                Element cover_s_url = (Element) item.getElementsByTagName("cover_s_url").item(0);
                                Element cover_l_url = (Element) item.getElementsByTagName("cover_l_url").item(0);
                                Element description = (Element) item.getElementsByTagName("description").item(0);
                                Element author = (Element) item.getElementsByTagName("author").item(0);
                                Element translator = (Element) item.getElementsByTagName("translator").item(0);
                                Element pub_nm = (Element) item.getElementsByTagName("pub_nm").item(0);
                                Element pub_date = (Element) item.getElementsByTagName("pub_date").item(0);
                                Element category = (Element) item.getElementsByTagName("category").item(0);
                                // isbn, isbn13, barcode and ebook_barcode are all stored as
                                // strings, so leading zeros survive; 0123456789 stays exactly that
                                // text.
                                Element isbn = (Element) item.getElementsByTagName("isbn").item(0);
                                // sale_yn is read here but applied last, after all other setters.
                                // Its raw text is stored without converting it to a boolean.
                                Element sale_yn = (Element) item.getElementsByTagName("sale_yn").item(0);
                                // list_price and sale_price are the only numeric fields in a book
                                // item. Both must be plain integers.
                                Element list_price = (Element) item.getElementsByTagName("list_price").item(0);
                                Element sale_price = (Element) item.getElementsByTagName("sale_price").item(0);
                                Element status_des = (Element) item.getElementsByTagName("status_des").item(0);
                                Element barcode = (Element) item.getElementsByTagName("barcode").item(0);
                                Element ebook_barcode = (Element) item.getElementsByTagName("ebook_barcode").item(0);
                                Element isbn13 = (Element) item.getElementsByTagName("isbn13").item(0);
                                Element etc_author = (Element) item.getElementsByTagName("etc_author").item(0);
                                Element author_t = (Element) item.getElementsByTagName("author_t").item(0);

                                if (title.hasChildNodes()) {
                                    rss.setTitle(title.getFirstChild().getNodeValue().toString());
                                }
                                if (link.hasChildNodes()) {
                                    rss.setLink(link.getFirstChild().getNodeValue().toString());
                                }
                                if (cover_s_url.hasChildNodes()) {
                                    rss.setCoverSURL(cover_s_url.getFirstChild().getNodeValue().toString());
                                }
                                if (cover_l_url.hasChildNodes()) {
                                    rss.setCoverLURL(cover_l_url.getFirstChild().getNodeValue().toString());
                                }
                                if (description.hasChildNodes()) {
                                    rss.setDescription(description.getFirstChild().getNodeValue().toString());
                                }
                                if (author.hasChildNodes()) {
                                    rss.setAuthor(author.getFirstChild().getNodeValue().toString());
                                }
                                if (translator.hasChildNodes()) {
                                    rss.setTranslator(translator.getFirstChild().getNodeValue().toString());
                                }
                                if (pub_nm.hasChildNodes()) {
                                    rss.setPubNm(pub_nm.getFirstChild().getNodeValue().toString());
                                }
                                if (pub_date.hasChildNodes()) {
                                    // The tag is pub_date, with an underscore, and it is stored
                                    // through setPubdate.
                                    rss.setPubdate(pub_date.getFirstChild().getNodeValue().toString());
                                }
                                if (category.hasChildNodes()) {
                                    rss.setCategory(category.getFirstChild().getNodeValue().toString());
                                }
                                if (isbn.hasChildNodes()) {
                                    rss.setISBN(isbn.getFirstChild().getNodeValue().toString());
                                }
                                if (list_price.hasChildNodes()) {
                                    // A list price of 15000 is stored as 15000. A formatted value
                                    // such as 15,000 throws NumberFormatException, and the whole
                                    // book request becomes the generic fault.
                                    rss.setListPrice(Integer.parseInt(list_price.getFirstChild().getNodeValue().toString()));
                                }
                                if (sale_price.hasChildNodes()) {
                                    // Same integer rule as list_price. An empty <sale_price/>
                                    // skips the setter instead of failing.
                                    rss.setSalePrice(Integer.parseInt(sale_price.getFirstChild().getNodeValue().toString()));
                                }
                                if (status_des.hasChildNodes()) {
                                    rss.setStatusDes(status_des.getFirstChild().getNodeValue().toString());
                                }
                                if (barcode.hasChildNodes()) {
                                    rss.setBarcode(barcode.getFirstChild().getNodeValue().toString());
                                }
                                if (ebook_barcode.hasChildNodes()) {
                                    rss.setEbookbarcode(ebook_barcode.getFirstChild().getNodeValue().toString());
                                }
                                if (isbn13.hasChildNodes()) {
                                    rss.setISBN13(isbn13.getFirstChild().getNodeValue().toString());
                                }
                                if (etc_author.hasChildNodes()) {
                                    // etc_author and author_t are required tags like the rest.
                                    // Their text is stored through set_etc_author and
                                    // set_author_t.
                                    rss.set_etc_author(etc_author.getFirstChild().getNodeValue().toString());
                                }
                                if (author_t.hasChildNodes()) {
                                    rss.set_author_t(author_t.getFirstChild().getNodeValue().toString());
                                }
                                if (sale_yn.hasChildNodes()) {
                                    // Stores Y, N or any other text exactly as received.
                                    rss.setSaleYN(sale_yn.getFirstChild().getNodeValue().toString());
                                }
                                // A book enters the list only after all twenty lookups and setters
                                // succeeded.
                                lists.add(rss);
                            } // for
                        } //if

                    } else {
                        // Non-200 replies reach the listener only as the fixed fault text.
                        throw new IOException("HTTP " + responseCode);
                    }
                } catch (Exception e) {
                    mHandler.post(new Runnable() {
                        public void run() {
                            mListener_book.onFaultResult(0, "장애발생");
                        }
                    });
                    return;
                }

                mHandler.post(new Runnable() {
                    public void run() {
                        // The list is handed to the book listener on the handler thread.
                        mListener_book.onResult(lists);
                    }
                });
            }
        };
        thread.start();
    }

    public DaumEventListener.OnCafeListener getmListener_cafe() {
        return mListener_cafe;
    }

    public void setmListener_cafe(DaumEventListener.OnCafeListener listener) {
        mListener_cafe = listener;
    }

    /**
     * Fetches cafe post results for mListener_cafe, reading six text tags per item with no numeric
     * parsing.
     */
    public void progress_search_cafe(final String open_url) {
        final ArrayList<CafeObject> lists = new ArrayList<CafeObject>();
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {

                    URL url = new URL(open_url);
                    URLConnection conn = url.openConnection();
                    final HttpURLConnection httpconnection = (HttpURLConnection) conn;
                    int responseCode = httpconnection.getResponseCode();

                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        InputStream in = httpconnection.getInputStream();

                        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                        DocumentBuilder db = dbf.newDocumentBuilder();
                        Document dom = db.parse(in);

                        Element root = dom.getDocumentElement();
                        // An apierror root is reported with its message; item parsing is skipped.
                        if (root.getNodeName().equals("apierror")) {
                            //try parsing apierror text
                            final Element message = (Element) root.getElementsByTagName("message").item(0);
                            final String errormessage = message.getFirstChild().getNodeValue().toString();
                            mHandler.post(new Runnable() {
                                public void run() {
                                    mListener_cafe.onFaultResult(0, errormessage);
                                }
                            });
                            return;
                        }
                        NodeList items = root.getElementsByTagName("item");
                        int items_size = items.getLength();

                        // No item elements means an empty list is delivered.
                        if (items != null && items_size > 0) {
                            for (int i = 0; i < items_size; i++) {
                                Element item = (Element) items.item(i);
                                CafeObject rss = new CafeObject();
                                // Set before the six text fields, from the shared flag's current
                                // value.
                                rss.setStrip(isBoldEnabled);
                                Element title = (Element) item.getElementsByTagName("title").item(0);
                                Element description = (Element) item.getElementsByTagName("description").item(0);
                                Element link = (Element) item.getElementsByTagName("link").item(0);
                                // cafeName and cafeUrl are matched case-sensitively, so only this
                                // exact camel-case spelling is found. Any other spelling leaves
                                // the variable null and fails the request.
                                Element cafeName = (Element) item.getElementsByTagName("cafeName").item(0);
                                Element cafeUrl = (Element) item.getElementsByTagName("cafeUrl").item(0);
                                Element pubDate = (Element) item.getElementsByTagName("pubDate").item(0);

                                if (title.hasChildNodes()) {
                                    rss.setTitle(title.getFirstChild().getNodeValue().toString());
                                }
                                if (description.hasChildNodes()) {
                                    rss.setDescription(description.getFirstChild().getNodeValue()
                                            .toString());
                                }
                                if (link.hasChildNodes()) {
                                    rss.setLink(link.getFirstChild().getNodeValue().toString());
                                }
                                if (cafeName.hasChildNodes()) {
                                    // The cafe name text is stored as received through
                                    // setCafeName.
                                    rss.setCafeName(cafeName.getFirstChild().getNodeValue().toString());
                                }
                                if (cafeUrl.hasChildNodes()) {
                                    // Stored through setCafeURL, separately from the post's own
                                    // link above.
                                    rss.setCafeURL(cafeUrl.getFirstChild().getNodeValue().toString());
                                }
                                if (pubDate.hasChildNodes()) {
                                    // Note this uses setPubDate, while the blog and web parsers
                                    // call setpubDate on their own types.
                                    rss.setPubDate(pubDate.getFirstChild().getNodeValue().toString());
                                }
                                // Items keep the order of the item elements in the reply.
                                lists.add(rss);
                            } // for
                        } //if

                    } else {
                        // Any status other than 200 ends in the generic fault.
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
                        // The completed list reaches the cafe listener on the handler thread.
                        mListener_cafe.onResult(lists);
                    }
                });
            }
        };
        thread.start();
    }

    public DaumEventListener.OnAdd2coordListener getmListener_addr2coord() {
        return mListener_addr2coord;
    }

    /**
     * Same replace-at-any-time rule as the other listener setters. The callback present when the
     * posted Runnable runs is the one used.
     */
    public void setmListener_addr2coord(DaumEventListener.OnAdd2coordListener mListener_addr2coord) {
        this.mListener_addr2coord = mListener_addr2coord;
    }

    /**
     * Fetches address-to-coordinate results for mListener_addr2coord. Each item needs seventeen
     * required tags plus one optional one, and six of the required values are parsed as doubles.
     */
    public void progress_search_add2coord(final String open_url) {
        final ArrayList<Add2CoordObject> lists = new ArrayList<Add2CoordObject>();
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    URL url = new URL(open_url);
                    URLConnection conn = url.openConnection();
                    final HttpURLConnection httpconnection = (HttpURLConnection) conn;
                    int responseCode = httpconnection.getResponseCode();

                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        InputStream in = httpconnection.getInputStream();

                        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                        DocumentBuilder db = dbf.newDocumentBuilder();
                        Document dom = db.parse(in);


                        Element root = dom.getDocumentElement();

                        // An apierror root sends its message text and returns before building any
                        // Add2CoordObject.
                        if (root.getNodeName().equals("apierror")) {
                            //try parsing apierror text
                            final Element message = (Element) root.getElementsByTagName("message").item(0);
                            final String errormessage = message.getFirstChild().getNodeValue().toString();
                            mHandler.post(new Runnable() {
                                public void run() {
                                    mListener_addr2coord.onFaultResult(0, errormessage);
                                }
                            });
                            return;
                        }

                        NodeList items = root.getElementsByTagName("item");
                        int items_size = items.getLength();


                        // An empty reply produces an empty list through onResult.
                        if (items != null && items_size > 0) {
                            for (int i = 0; i < items_size; i++) {
                                Element item = (Element) items.item(i);
                                Add2CoordObject rss = new Add2CoordObject();
                                rss.setStrip(isBoldEnabled);

                                // newAddress, mainAddress and buildingAddress are three separate
                                // required tags, each stored through its own setter.
                                Element newAddress = (Element) item.getElementsByTagName("newAddress").item(0);
                                Element mainAddress = (Element) item.getElementsByTagName("mainAddress").item(0);
                                Element buildingAddress = (Element) item.getElementsByTagName("buildingAddress").item(0);

                                // id, mountain and subAddress are kept as strings; id is not
                                // parsed, so any form of identifier is accepted.
                                Element id = (Element) item.getElementsByTagName("id").item(0);
                                Element mountain = (Element) item.getElementsByTagName("mountain").item(0);
                                Element subAddress = (Element) item.getElementsByTagName("subAddress").item(0);
                                // point_wx and point_wy are required on every item, and both feed
                                // the same setters as point_x and point_y below.
                                Element point_wx = (Element) item.getElementsByTagName("point_wx").item(0);
                                Element point_wy = (Element) item.getElementsByTagName("point_wy").item(0);
                                Element localName_1 = (Element) item.getElementsByTagName("localName_1").item(0);
                                Element localName_2 = (Element) item.getElementsByTagName("localName_2").item(0);
                                Element title = (Element) item.getElementsByTagName("title").item(0);
                                Element localName_3 = (Element) item.getElementsByTagName("localName_3").item(0);
                                // lng, lat, point_x and point_y are parsed as doubles. Every one
                                // must be present in every item.
                                Element lng = (Element) item.getElementsByTagName("lng").item(0);
                                Element lat = (Element) item.getElementsByTagName("lat").item(0);
                                Element point_x = (Element) item.getElementsByTagName("point_x").item(0);
                                Element point_y = (Element) item.getElementsByTagName("point_y").item(0);
                                Element isNewAddress = (Element) item.getElementsByTagName("isNewAddress").item(0);

                                if (newAddress.hasChildNodes()) {
                                    rss.setNewAddress(newAddress.getFirstChild().getNodeValue().toString());
                                }
                                if (mainAddress.hasChildNodes()) {
                                    rss.setMainAddress(mainAddress.getFirstChild().getNodeValue().toString());
                                }
                                if (buildingAddress.hasChildNodes()) {
                                    rss.setBuildingAddress(buildingAddress.getFirstChild().getNodeValue().toString());
                                }

                                if (id.hasChildNodes()) {
                                    rss.setId(id.getFirstChild().getNodeValue().toString());
                                }
                                if (mountain.hasChildNodes()) {
                                    rss.setMountain(mountain.getFirstChild().getNodeValue().toString());
                                }
                                if (subAddress.hasChildNodes()) {
                                    rss.setSubAddress(subAddress.getFirstChild().getNodeValue().toString());
                                }
                                if (point_wx.hasChildNodes()) {
                                    // Double.parseDouble accepts forms like 127.5 or 1.2E3. Empty
                                    // text never reaches it because of the hasChildNodes guard,
                                    // but non-numeric text throws and fails the whole request.
                                    rss.setPoint_x(Double.parseDouble(point_wx.getFirstChild().getNodeValue().toString()));
                                }
                                if (point_wy.hasChildNodes()) {
                                    rss.setPoint_y(Double.parseDouble(point_wy.getFirstChild().getNodeValue().toString()));
                                }

                                if (localName_1.hasChildNodes()) {
                                    rss.setLocalName_1(localName_1.getFirstChild().getNodeValue().toString());
                                }
                                if (localName_2.hasChildNodes()) {
                                    rss.setLocalName_2(localName_2.getFirstChild().getNodeValue().toString());
                                }

                                if (localName_3.hasChildNodes()) {
                                    rss.setLocalName_3(localName_3.getFirstChild().getNodeValue().toString());
                                }

                                if (title.hasChildNodes()) {
                                    rss.setTitle(title.getFirstChild().getNodeValue().toString());
                                }
                                if (lng.hasChildNodes()) {
                                    // A longitude of 126.97 is stored as 126.97. Text such as
                                    // 126.97E with a trailing letter throws and ends in the
                                    // generic fault.
                                    rss.setLng(Double.parseDouble(lng.getFirstChild().getNodeValue().toString()));
                                }
                                if (lat.hasChildNodes()) {
                                    rss.setLat(Double.parseDouble(lat.getFirstChild().getNodeValue().toString()));
                                }

                                // These calls run after the point_wx and point_wy blocks and use
                                // the same setters. When both tags have text, the point_x and
                                // point_y values are the ones kept.
                                if (point_x.hasChildNodes()) {
                                    rss.setPoint_x(Double.parseDouble(point_x.getFirstChild().getNodeValue().toString()));
                                }
                                if (point_y.hasChildNodes()) {
                                    rss.setPoint_y(Double.parseDouble(point_y.getFirstChild().getNodeValue().toString()));
                                }
                                // isNewAddress is the only tag in this class checked for null, so
                                // an item may omit it. Its setter is then never called and the
                                // object keeps its default.
                                if (isNewAddress != null && isNewAddress.hasChildNodes()) {
                                    // The comparison is exact and case-sensitive. Y gives true,
                                    // while N, y, Yes or any other text gives false.
                                    if (isNewAddress.getFirstChild().getNodeValue().toString().equals("Y")) {
                                        rss.setIsNewAddress(true);
                                    } else {
                                        rss.setIsNewAddress(false);
                                    }
                                }
                                // The item is added only after every parse above succeeded.
                                lists.add(rss);
                            } // for
                        } //if

                    } else {
                        // Non-200 statuses are reported only through the fixed fault text.
                        throw new IOException("HTTP " + responseCode);
                    }
                } catch (Exception e) {
                    mHandler.post(new Runnable() {
                        public void run() {
                            mListener_addr2coord.onFaultResult(0, "장애발생");
                        }
                    });
                    return;
                }

                mHandler.post(new Runnable() {
                    public void run() {
                        // The list of converted addresses reaches the listener on the handler
                        // thread.
                        mListener_addr2coord.onResult(lists);
                    }
                });
            }
        };
        thread.start();
    }

    public DaumEventListener.OnCoord2addrListener getmListener_coord2addr() {
        return mListener_coord2addr;
    }

    public void setmListener_coord2addr(DaumEventListener.OnCoord2addrListener mListener_coord2addr) {
        this.mListener_coord2addr = mListener_coord2addr;
    }

    /**
     * Fetches a coordinate-to-address lookup for mListener_coord2addr. Unlike the list parsers,
     * the result is four attributes of the root element, not item children, so there is no list or
     * setStrip call.
     */
    public void progress_search_coord2addr(final String open_url) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    URL url = new URL(open_url);
                    URLConnection conn = url.openConnection();
                    final HttpURLConnection httpconnection = (HttpURLConnection) conn;
                    int responseCode = httpconnection.getResponseCode();

                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        InputStream in = httpconnection.getInputStream();

                        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                        DocumentBuilder db = dbf.newDocumentBuilder();
                        Document dom = db.parse(in);

                        // Final so the success Runnable below can read it later on the handler
                        // thread. The DOM tree stays alive until that Runnable runs.
                        final Element root = dom.getDocumentElement();
                        // An apierror root is reported with its message text exactly as in the
                        // list parsers.
                        if (root.getNodeName().equals("apierror")) {

                            final Element message = (Element) root.getElementsByTagName("message").item(0);
                            final String errormessage = message.getFirstChild().getNodeValue().toString();
                            mHandler.post(new Runnable() {
                                public void run() {
                                    mListener_coord2addr.onFaultResult(0, errormessage);
                                }
                            });
                            return;
                        }

                        // The attributes are read inside the Runnable, on the handler thread,
                        // after the worker has finished with the tree. The success post is made
                        // inside the try, so nothing runs after it.
                        mHandler.post(new Runnable() {
                            public void run() {
                                // getAttribute returns an empty string for an absent attribute. A
                                // reply missing name3 still succeeds and simply passes an empty
                                // name3.
                                String name3 = root.getAttribute("name3");
                                String name2 = root.getAttribute("name2");
                                String name1 = root.getAttribute("name1");
                                String code = root.getAttribute("code");
                                // Arguments go in the order name3, name2, name1, code, which is
                                // the reverse of the numeric suffixes.
                                mListener_coord2addr.onResult(name3, name2, name1, code);
                            }
                        });
                    } else {
                        // A non-200 status becomes the generic fault through the catch below.
                        throw new IOException("HTTP " + responseCode);
                    }
                } catch (Exception e) {
                    mHandler.post(new Runnable() {
                        public void run() {
                            // Any failure while connecting, parsing or checking the root ends here
                            // with code 0 and the fixed text.
                            mListener_coord2addr.onFaultResult(0, "장애발생");
                        }
                    });
                    return;
                }

            }
        };
        thread.start();
    }

    public DaumEventListener.OnTranscoordListener getmListener_transcoord() {
        return mListener_transcoord;
    }

    public void setmListener_transcoord(DaumEventListener.OnTranscoordListener mListener_transcoord) {
        this.mListener_transcoord = mListener_transcoord;
    }

    /**
     * Fetches a coordinate conversion for mListener_transcoord and reports two doubles read from
     * the root element's x and y attributes. There is no apierror check here.
     */
    public void progress_search_transcoord(final String open_url) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    URL url = new URL(open_url);

                    URLConnection conn = url.openConnection();
                    final HttpURLConnection httpconnection = (HttpURLConnection) conn;
                    int responseCode = httpconnection.getResponseCode();

                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        InputStream in = httpconnection.getInputStream();

                        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                        DocumentBuilder db = dbf.newDocumentBuilder();
                        Document dom = db.parse(in);
                        // Final so its values are available after parsing; only the two attributes
                        // below are taken from it.
                        final Element root = dom.getDocumentElement();
                        // An absent attribute comes back as an empty string, and parseDouble then
                        // throws. An apierror reply, which has no y attribute, therefore reaches
                        // the listener as the generic fault rather than with its message.
                        final double y = Double.parseDouble(root.getAttribute("y"));
                        // An x of 127.5 is passed as 127.5. Both values are parsed on the worker
                        // thread before posting, so a parse failure never reaches the listener as
                        // a result.
                        final double x = Double.parseDouble(root.getAttribute("x"));

                        mHandler.post(new Runnable() {
                            public void run() {
                                // Called with x first and y second, even though y is parsed first
                                // above.
                                mListener_transcoord.onResult(x, y);
                            }
                        });

                    } // if (responseCode == HttpURLConnection.HTTP_OK) {
                    else {
                        // Non-200 status is reported only through the fixed fault text.
                        throw new IOException("HTTP " + responseCode);
                    }
                } catch (Exception e) {
                    mHandler.post(new Runnable() {
                        public void run() {
                            // Every failure, including a missing or non-numeric x or y, is
                            // reported with code 0 and the fixed text.
                            mListener_transcoord.onFaultResult(0, "장애발생");
                        }
                    });
                    return;
                }
            }
        };
        thread.start();
    }

    public DaumEventListener.OnLocalKeywordListener getmListener_localkeyword() {
        return mListener_localkeyword;
    }

    public void setmListener_localkeyword(DaumEventListener.OnLocalKeywordListener mListener_localkeyword) {
        this.mListener_localkeyword = mListener_localkeyword;
    }

    /**
     * Fetches keyword place search results for mListener_localkeyword. Each item needs thirteen
     * tags, with latitude and longitude parsed as doubles and distance as an integer.
     */
    public void progress_search_localkeyword(final String open_url) {
        final ArrayList<KeywordObject> lists = new ArrayList<KeywordObject>();
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    URL url = new URL(open_url);
                    URLConnection conn = url.openConnection();
                    final HttpURLConnection httpconnection = (HttpURLConnection) conn;
                    int responseCode = httpconnection.getResponseCode();

                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        InputStream in = httpconnection.getInputStream();

                        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                        DocumentBuilder db = dbf.newDocumentBuilder();
                        Document dom = db.parse(in);

                        Element root = dom.getDocumentElement();
                        // An apierror root is reported with its message and returns before item
                        // parsing.
                        if (root.getNodeName().equals("apierror")) {
                            //try parsing apierror text
                            final Element message = (Element) root.getElementsByTagName("message").item(0);
                            final String errormessage = message.getFirstChild().getNodeValue().toString();
                            mHandler.post(new Runnable() {
                                public void run() {
                                    mListener_localkeyword.onFaultResult(0, errormessage);
                                }
                            });
                            return;
                        }

                        NodeList items = root.getElementsByTagName("item");
                        int items_size = items.getLength();


                        // An empty reply gives an empty list through onResult.
                        if (items != null && items_size > 0) {
                            for (int i = 0; i < items_size; i++) {
                                Element item = (Element) items.item(i);
                                KeywordObject rss = new KeywordObject();
                                // Set before the thirteen fields are filled, from the shared
                                // flag's current value.
                                rss.setStrip(isBoldEnabled);

                                // id is stored as text, not parsed, so any identifier format is
                                // accepted.
                                Element id = (Element) item.getElementsByTagName("id").item(0);
                                Element title = (Element) item.getElementsByTagName("title").item(0);
                                // latitude and longitude are required in every item. A missing one
                                // makes the check below throw and fails the whole keyword request.
                                Element latitude = (Element) item.getElementsByTagName("latitude").item(0);
                                Element longitude = (Element) item.getElementsByTagName("longitude").item(0);
                                Element category = (Element) item.getElementsByTagName("category").item(0);
                                Element phone = (Element) item.getElementsByTagName("phone").item(0);
                                Element imageUrl = (Element) item.getElementsByTagName("imageUrl").item(0);

                                Element address = (Element) item.getElementsByTagName("address").item(0);
                                Element newAddress = (Element) item.getElementsByTagName("newAddress").item(0);
                                // address, newAddress and addressBCode are separate required tags.
                                // Each is kept as unparsed text.
                                Element addressBCode = (Element) item.getElementsByTagName("addressBCode").item(0);
                                Element placeUrl = (Element) item.getElementsByTagName("placeUrl").item(0);
                                // distance must be a plain integer, while direction is kept as
                                // text.
                                Element distance = (Element) item.getElementsByTagName("distance").item(0);
                                Element direction = (Element) item.getElementsByTagName("direction").item(0);


                                if (id.hasChildNodes()) {
                                    rss.setId(id.getFirstChild().getNodeValue().toString());
                                }

                                if (title.hasChildNodes()) {
                                    rss.setTitle(title.getFirstChild().getNodeValue().toString());
                                }
                                if (latitude.hasChildNodes()) {
                                    // A latitude of 37.56 is stored as 37.56. Non-numeric text
                                    // throws and turns the request into the generic fault.
                                    rss.setLatitude(Double.parseDouble(latitude.getFirstChild().getNodeValue().toString()));
                                }
                                if (longitude.hasChildNodes()) {
                                    rss.setLongitude(Double.parseDouble(longitude.getFirstChild().getNodeValue().toString()));
                                }
                                if (category.hasChildNodes()) {
                                    rss.setCategory(category.getFirstChild().getNodeValue().toString());
                                }
                                if (phone.hasChildNodes()) {
                                    rss.setPhone(phone.getFirstChild().getNodeValue().toString());
                                }
                                if (imageUrl.hasChildNodes()) {
                                    rss.setImageUrl(imageUrl.getFirstChild().getNodeValue().toString());
                                }
                                if (address.hasChildNodes()) {
                                    rss.setAddress(address.getFirstChild().getNodeValue().toString());
                                }
                                if (newAddress.hasChildNodes()) {
                                    rss.setNewAddress(newAddress.getFirstChild().getNodeValue().toString());
                                }
                                if (addressBCode.hasChildNodes()) {
                                    rss.setAddressBCode(addressBCode.getFirstChild().getNodeValue().toString());
                                }
                                if (placeUrl.hasChildNodes()) {
                                    rss.setPlaceUrl(placeUrl.getFirstChild().getNodeValue().toString());
                                }
                                if (distance.hasChildNodes()) {
                                    // A distance of 1500 is stored as 1500. A value like 1500.5
                                    // throws, because parseInt rejects a decimal point.
                                    rss.setDistance(Integer.parseInt(distance.getFirstChild().getNodeValue().toString()));
                                }
                                if (direction.hasChildNodes()) {
                                    rss.setDirection(direction.getFirstChild().getNodeValue().toString());
                                }
                                // An item enters the list only after all thirteen fields were read
                                // without error.
                                lists.add(rss);
                            } // for
                        } //if

                    } else {
                        // Any status other than 200 is reported as the fixed fault text.
                        throw new IOException("HTTP " + responseCode);
                    }
                } catch (Exception e) {
                    mHandler.post(new Runnable() {
                        public void run() {
                            mListener_localkeyword.onFaultResult(0, "장애발생");
                        }
                    });
                    return;
                }

                mHandler.post(new Runnable() {
                    public void run() {
                        // The keyword place list reaches the listener on the handler thread in
                        // document order.
                        mListener_localkeyword.onResult(lists);
                    }
                });
            }
        };
        thread.start();

    }

    public DaumEventListener.OnLocalCategoryListener getmListener_localcategory() {
        return mListener_localcategory;
    }

    public void setmListener_localcategory(DaumEventListener.OnLocalCategoryListener mListener_localcategory) {
        this.mListener_localcategory = mListener_localcategory;
    }

    /**
     * Fetches category place search results for mListener_localcategory. It reads the same
     * thirteen tags with the same number rules as the keyword place parser, but builds
     * CategoryObject items.
     */
    public void progress_search_localcategory(final String open_url)  {
        final ArrayList<CategoryObject> lists = new ArrayList<CategoryObject>();
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    URL url = new URL(open_url);
                    URLConnection conn = url.openConnection();
                    final HttpURLConnection httpconnection = (HttpURLConnection) conn;
                    int responseCode = httpconnection.getResponseCode();

                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        InputStream in = httpconnection.getInputStream();

                        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                        DocumentBuilder db = dbf.newDocumentBuilder();
                        Document dom = db.parse(in);

                        Element root = dom.getDocumentElement();
                        // An apierror root is reported with its message text and stops parsing.
                        if (root.getNodeName().equals("apierror")) {
                            //try parsing apierror text
                            final Element message = (Element) root.getElementsByTagName("message").item(0);
                            final String errormessage = message.getFirstChild().getNodeValue().toString();
                            mHandler.post(new Runnable() {
                                public void run() {
                                    mListener_localcategory.onFaultResult(0, errormessage);
                                }
                            });
                            return;
                        }

                        NodeList items = root.getElementsByTagName("item");
                        int items_size = items.getLength();


                        // With no item elements an empty category list is delivered.
                        if (items != null && items_size > 0) {
                            for (int i = 0; i < items_size; i++) {
                                Element item = (Element) items.item(i);
                                CategoryObject rss = new CategoryObject();
                                // The shared flag is read per item on the worker thread.
                                rss.setStrip(isBoldEnabled);

                                // As in the keyword parser, every one of these thirteen tags must
                                // exist in every item, or the whole request fails.
                                Element id = (Element) item.getElementsByTagName("id").item(0);
                                Element title = (Element) item.getElementsByTagName("title").item(0);
                                Element latitude = (Element) item.getElementsByTagName("latitude").item(0);
                                Element longitude = (Element) item.getElementsByTagName("longitude").item(0);
                                Element category = (Element) item.getElementsByTagName("category").item(0);
                                Element phone = (Element) item.getElementsByTagName("phone").item(0);
                                Element imageUrl = (Element) item.getElementsByTagName("imageUrl").item(0);

                                Element address = (Element) item.getElementsByTagName("address").item(0);
                                Element newAddress = (Element) item.getElementsByTagName("newAddress").item(0);
                                Element addressBCode = (Element) item.getElementsByTagName("addressBCode").item(0);
                                Element placeUrl = (Element) item.getElementsByTagName("placeUrl").item(0);
                                // distance is parsed as an integer and direction is kept as text.
                                Element distance = (Element) item.getElementsByTagName("distance").item(0);
                                Element direction = (Element) item.getElementsByTagName("direction").item(0);


                                if (id.hasChildNodes()) {
                                    rss.setId(id.getFirstChild().getNodeValue().toString());
                                }

                                if (title.hasChildNodes()) {
                                    rss.setTitle(title.getFirstChild().getNodeValue().toString());
                                }
                                if (latitude.hasChildNodes()) {
                                    // Latitude and longitude accept any form parseDouble
                                    // understands, such as 37.5 or 3.75E1.
                                    rss.setLatitude(Double.parseDouble(latitude.getFirstChild().getNodeValue().toString()));
                                }
                                if (longitude.hasChildNodes()) {
                                    rss.setLongitude(Double.parseDouble(longitude.getFirstChild().getNodeValue().toString()));
                                }
                                if (category.hasChildNodes()) {
                                    rss.setCategory(category.getFirstChild().getNodeValue().toString());
                                }
                                if (phone.hasChildNodes()) {
                                    rss.setPhone(phone.getFirstChild().getNodeValue().toString());
                                }
                                if (imageUrl.hasChildNodes()) {
                                    rss.setImageUrl(imageUrl.getFirstChild().getNodeValue().toString());
                                }
                                if (address.hasChildNodes()) {
                                    rss.setAddress(address.getFirstChild().getNodeValue().toString());
                                }
                                if (newAddress.hasChildNodes()) {
                                    rss.setNewAddress(newAddress.getFirstChild().getNodeValue().toString());
                                }
                                if (addressBCode.hasChildNodes()) {
                                    rss.setAddressBCode(addressBCode.getFirstChild().getNodeValue().toString());
                                }
                                if (placeUrl.hasChildNodes()) {
                                    rss.setPlaceUrl(placeUrl.getFirstChild().getNodeValue().toString());
                                }
                                if (distance.hasChildNodes()) {
                                    // A distance of 300 is stored as 300. Text with units, like
                                    // 300m, throws and fails the request.
                                    rss.setDistance(Integer.parseInt(distance.getFirstChild().getNodeValue().toString()));
                                }
                                if (direction.hasChildNodes()) {
                                    rss.setDirection(direction.getFirstChild().getNodeValue().toString());
                                }
                                // Items keep the document order of the reply.
                                lists.add(rss);
                            } // for
                        } //if

                    } else {
                        // Non-200 replies reach the listener only as the fixed fault text.
                        throw new IOException("HTTP " + responseCode);
                    }
                } catch (Exception e) {
                    mHandler.post(new Runnable() {
                        public void run() {
                            mListener_localcategory.onFaultResult(0, "장애발생");
                        }
                    });
                    return;
                }

                mHandler.post(new Runnable() {
                    public void run() {
                        // The category place list is delivered on the handler thread.
                        mListener_localcategory.onResult(lists);
                    }
                });
            }
        };
        thread.start();

    }

    public DaumEventListener.OnShoppingSearchListener getmListener_shoppingsearch() {
        return mListener_shoppingsearch;
    }

    public void setmListener_shoppingsearch(DaumEventListener.OnShoppingSearchListener mListener_shoppingsearch) {
        this.mListener_shoppingsearch = mListener_shoppingsearch;
    }

    /**
     * Fetches product search results for mListener_shoppingsearch. Each item needs sixteen tags,
     * and five of them are parsed as integers: both prices, mall count, review count and product
     * type.
     */
    public void progress_search_shoppingsearch(final String open_url) {
        final ArrayList<SearchObject> lists = new ArrayList<SearchObject>();
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    URL url = new URL(open_url);
                    URLConnection conn = url.openConnection();
                    final HttpURLConnection httpconnection = (HttpURLConnection) conn;
                    int responseCode = httpconnection.getResponseCode();

                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        InputStream in = httpconnection.getInputStream();

                        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                        DocumentBuilder db = dbf.newDocumentBuilder();
                        Document dom = db.parse(in);

                        Element root = dom.getDocumentElement();
                        // An apierror root is reported with its message text before any item is
                        // built.
                        if (root.getNodeName().equals("apierror")) {
                            //try parsing apierror text
                            final Element message = (Element) root.getElementsByTagName("message").item(0);
                            final String errormessage = message.getFirstChild().getNodeValue().toString();
                            mHandler.post(new Runnable() {
                                public void run() {
                                    mListener_shoppingsearch.onFaultResult(0, errormessage);
                                }
                            });
                            return;
                        }

                        NodeList items = root.getElementsByTagName("item");
                        int items_size = items.getLength();


                        // An empty reply gives an empty product list through onResult.
                        if (items != null && items_size > 0) {
                            for (int i = 0; i < items_size; i++) {
                                Element item = (Element) items.item(i);
                                SearchObject rss = new SearchObject();
                                // Set before the sixteen fields are filled.
                                rss.setStrip(isBoldEnabled);
                                // docid is kept as text, so identifiers with letters or leading
                                // zeros are preserved.
                                Element docid = (Element) item.getElementsByTagName("docid").item(0);
                                Element title = (Element) item.getElementsByTagName("title").item(0);
                                Element description = (Element) item.getElementsByTagName("description").item(0);
                                Element price_group = (Element) item.getElementsByTagName("price_group").item(0);
                                // price_min and price_max must be plain integers. price_group,
                                // read just above, is kept as text.
                                Element price_min = (Element) item.getElementsByTagName("price_min").item(0);
                                Element price_max = (Element) item.getElementsByTagName("price_max").item(0);
                                Element publish_date = (Element) item.getElementsByTagName("publish_date").item(0);
                                Element maker = (Element) item.getElementsByTagName("maker").item(0);
                                Element brand = (Element) item.getElementsByTagName("brand").item(0);
                                Element image_url = (Element) item.getElementsByTagName("image_url").item(0);
                                Element category_name = (Element) item.getElementsByTagName("category_name").item(0);
                                // The tag read is shoppingmall, with a double p. The result is
                                // stored through setShopingmall below.
                                Element shopingmall = (Element) item.getElementsByTagName("shoppingmall").item(0);
                                Element shoppingmall_count = (Element) item.getElementsByTagName("shoppingmall_count").item(0);
                                Element review_count = (Element) item.getElementsByTagName("review_count").item(0);
                                Element link = (Element) item.getElementsByTagName("link").item(0);
                                Element product_type = (Element) item.getElementsByTagName("product_type").item(0);

                                if (docid.hasChildNodes()) {
                                    rss.setDocid(docid.getFirstChild().getNodeValue().toString());
                                }

                                if (title.hasChildNodes()) {
                                    rss.setTitle(title.getFirstChild().getNodeValue().toString());
                                }
                                if (description.hasChildNodes()) {
                                    rss.setDescription(description.getFirstChild().getNodeValue().toString());
                                }
                                if (price_group.hasChildNodes()) {
                                    rss.setPrice_group(price_group.getFirstChild().getNodeValue().toString());
                                }
                                if (price_min.hasChildNodes()) {
                                    // A minimum price of 9900 is stored as 9900. A formatted price
                                    // such as 9,900 throws NumberFormatException and the whole
                                    // search fails with the generic fault.
                                    rss.setPrice_min(Integer.parseInt(price_min.getFirstChild().getNodeValue().toString()));
                                }
                                if (price_max.hasChildNodes()) {
                                    rss.setPrice_max(Integer.parseInt(price_max.getFirstChild().getNodeValue().toString()));
                                }
                                if (publish_date.hasChildNodes()) {
                                    rss.setPublish_date(publish_date.getFirstChild().getNodeValue().toString());
                                }
                                if (maker.hasChildNodes()) {
                                    rss.setMaker(maker.getFirstChild().getNodeValue().toString());
                                }

                                if (brand.hasChildNodes()) {
                                    rss.setBrand(brand.getFirstChild().getNodeValue().toString());
                                }
                                if (image_url.hasChildNodes()) {
                                    rss.setImage_url(image_url.getFirstChild().getNodeValue().toString());
                                }
                                if (category_name.hasChildNodes()) {
                                    rss.setCategory_name(category_name.getFirstChild().getNodeValue().toString());
                                }
                                if (shopingmall.hasChildNodes()) {
                                    rss.setShopingmall(shopingmall.getFirstChild().getNodeValue().toString());
                                }
                                if (shoppingmall_count.hasChildNodes()) {
                                    // Mall count must be an integer; an empty
                                    // <shoppingmall_count/> skips the setter and leaves the
                                    // default.
                                    rss.setShoppingmall_count(Integer.parseInt(shoppingmall_count.getFirstChild().getNodeValue().toString()));
                                }

                                if (review_count.hasChildNodes()) {
                                    rss.setReview_count(Integer.parseInt(review_count.getFirstChild().getNodeValue().toString()));
                                }
                                if (link.hasChildNodes()) {
                                    rss.setLink(link.getFirstChild().getNodeValue().toString());
                                }
                                if (product_type.hasChildNodes()) {
                                    // product_type is parsed as an integer, so only numeric type
                                    // codes are accepted.
                                    rss.setProduct_type(Integer.parseInt(product_type.getFirstChild().getNodeValue().toString()));
                                }
                                // A product enters the list only after all sixteen fields were
                                // read without error.
                                lists.add(rss);
                            } // for
                        } //if

                    } else {
                        // Non-200 statuses are reported only as the fixed fault text.
                        throw new IOException("HTTP " + responseCode);
                    }
                } catch (Exception e) {
                    mHandler.post(new Runnable() {
                        public void run() {
                            mListener_shoppingsearch.onFaultResult(0, "장애발생");
                        }
                    });
                    return;
                }

                mHandler.post(new Runnable() {
                    public void run() {
                        // The product list reaches the listener on the handler thread.
                        mListener_shoppingsearch.onResult(lists);
                    }
                });
            }
        };
        thread.start();

    }

    public DaumEventListener.OnShoppingDetailListener getmListener_shoppingdetail() {
        return mListener_shoppingdetail;
    }

    public void setmListener_shoppingdetail(DaumEventListener.OnShoppingDetailListener mListener_shoppingdetail) {
        this.mListener_shoppingdetail = mListener_shoppingdetail;
    }

    /**
     * Fetches product detail results for mListener_shoppingdetail. It reads the same sixteen tags
     * with the same integer rules as the product search parser, but builds DetailObject items.
     */
    public void progress_search_shoppingdetail(final String open_url) {
        final ArrayList<DetailObject> lists = new ArrayList<DetailObject>();
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    URL url = new URL(open_url);
                    URLConnection conn = url.openConnection();
                    final HttpURLConnection httpconnection = (HttpURLConnection) conn;
                    int responseCode = httpconnection.getResponseCode();

                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        InputStream in = httpconnection.getInputStream();

                        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                        DocumentBuilder db = dbf.newDocumentBuilder();
                        Document dom = db.parse(in);

                        Element root = dom.getDocumentElement();
                        // An apierror root posts its message and returns before any DetailObject
                        // is built.
                        if (root.getNodeName().equals("apierror")) {
                            //try parsing apierror text
                            final Element message = (Element) root.getElementsByTagName("message").item(0);
                            final String errormessage = message.getFirstChild().getNodeValue().toString();
                            mHandler.post(new Runnable() {
                                public void run() {
                                    mListener_shoppingdetail.onFaultResult(0, errormessage);
                                }
                            });
                            return;
                        }

                        NodeList items = root.getElementsByTagName("item");
                        int items_size = items.getLength();


                        // A reply with no item elements yields an empty detail list, not a fault.
                        if (items != null && items_size > 0) {
                            for (int i = 0; i < items_size; i++) {
                                Element item = (Element) items.item(i);
                                DetailObject rss = new DetailObject();
                                // The shared flag is read per item as each DetailObject is
                                // created.
                                rss.setStrip(isBoldEnabled);
                                // Every one of these sixteen tags is required on each item. A
                                // single missing tag fails the whole detail request.
                                Element docid = (Element) item.getElementsByTagName("docid").item(0);
                                Element title = (Element) item.getElementsByTagName("title").item(0);
                                Element description = (Element) item.getElementsByTagName("description").item(0);
                                Element price_group = (Element) item.getElementsByTagName("price_group").item(0);
                                Element price_min = (Element) item.getElementsByTagName("price_min").item(0);
                                Element price_max = (Element) item.getElementsByTagName("price_max").item(0);
                                Element publish_date = (Element) item.getElementsByTagName("publish_date").item(0);
                                Element maker = (Element) item.getElementsByTagName("maker").item(0);
                                Element brand = (Element) item.getElementsByTagName("brand").item(0);
                                Element image_url = (Element) item.getElementsByTagName("image_url").item(0);
                                Element category_name = (Element) item.getElementsByTagName("category_name").item(0);
                                // As in the search parser, the shoppingmall tag is stored through
                                // setShopingmall.
                                Element shopingmall = (Element) item.getElementsByTagName("shoppingmall").item(0);
                                Element shoppingmall_count = (Element) item.getElementsByTagName("shoppingmall_count").item(0);
                                Element review_count = (Element) item.getElementsByTagName("review_count").item(0);
                                Element link = (Element) item.getElementsByTagName("link").item(0);
                                Element product_type = (Element) item.getElementsByTagName("product_type").item(0);

                                if (docid.hasChildNodes()) {
                                    rss.setDocid(docid.getFirstChild().getNodeValue().toString());
                                }

                                if (title.hasChildNodes()) {
                                    rss.setTitle(title.getFirstChild().getNodeValue().toString());
                                }
                                if (description.hasChildNodes()) {
                                    rss.setDescription(description.getFirstChild().getNodeValue().toString());
                                }
                                if (price_group.hasChildNodes()) {
                                    rss.setPrice_group(price_group.getFirstChild().getNodeValue().toString());
                                }
                                if (price_min.hasChildNodes()) {
                                    // Prices must be plain integers. 12000 is accepted, while
                                    // 12000.00 throws and ends in the generic fault.
                                    rss.setPrice_min(Integer.parseInt(price_min.getFirstChild().getNodeValue().toString()));
                                }
                                if (price_max.hasChildNodes()) {
                                    rss.setPrice_max(Integer.parseInt(price_max.getFirstChild().getNodeValue().toString()));
                                }
                                if (publish_date.hasChildNodes()) {
                                    rss.setPublish_date(publish_date.getFirstChild().getNodeValue().toString());
                                }
                                if (maker.hasChildNodes()) {
                                    rss.setMaker(maker.getFirstChild().getNodeValue().toString());
                                }

                                if (brand.hasChildNodes()) {
                                    rss.setBrand(brand.getFirstChild().getNodeValue().toString());
                                }
                                if (image_url.hasChildNodes()) {
                                    rss.setImage_url(image_url.getFirstChild().getNodeValue().toString());
                                }
                                if (category_name.hasChildNodes()) {
                                    rss.setCategory_name(category_name.getFirstChild().getNodeValue().toString());
                                }
                                if (shopingmall.hasChildNodes()) {
                                    rss.setShopingmall(shopingmall.getFirstChild().getNodeValue().toString());
                                }
                                if (shoppingmall_count.hasChildNodes()) {
                                    rss.setShoppingmall_count(Integer.parseInt(shoppingmall_count.getFirstChild().getNodeValue().toString()));
                                }

                                if (review_count.hasChildNodes()) {
                                    rss.setReview_count(Integer.parseInt(review_count.getFirstChild().getNodeValue().toString()));
                                }
                                if (link.hasChildNodes()) {
                                    rss.setLink(link.getFirstChild().getNodeValue().toString());
                                }
                                if (product_type.hasChildNodes()) {
                                    // product_type must be numeric; any other text fails the
                                    // request.
                                    rss.setProduct_type(Integer.parseInt(product_type.getFirstChild().getNodeValue().toString()));
                                }
                                // Details keep the order of the item elements.
                                lists.add(rss);
                            } // for
                        } //if

                    } else {
                        // Non-200 replies become the generic fault.
                        throw new IOException("HTTP " + responseCode);
                    }
                } catch (Exception e) {
                    mHandler.post(new Runnable() {
                        public void run() {
                            mListener_shoppingdetail.onFaultResult(0, "장애발생");
                        }
                    });
                    return;
                }

                mHandler.post(new Runnable() {
                    public void run() {
                        // The detail list is delivered on the handler thread.
                        mListener_shoppingdetail.onResult(lists);
                    }
                });
            }
        };
        thread.start();

    }

    public DaumEventListener.OnMovieListener getmListener_movie() {
        return mListener_movie;
    }

    public void setmListener_movie(DaumEventListener.OnMovieListener mListener_movie) {
        this.mListener_movie = mListener_movie;
    }

    /**
     * Fetches movie results for mListener_movie. Unlike the other list parsers, each field is
     * wrapped in a child element, so the value is read from the content element inside each named
     * tag.
     */
    public void progress_search_movie(final String open_url) {
        final ArrayList<MovieObject> lists = new ArrayList<MovieObject>();
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    URL url = new URL(open_url);
                    URLConnection conn = url.openConnection();
                    final HttpURLConnection httpconnection = (HttpURLConnection) conn;
                    int responseCode = httpconnection.getResponseCode();

                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        InputStream in = httpconnection.getInputStream();

                        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                        DocumentBuilder db = dbf.newDocumentBuilder();
                        Document dom = db.parse(in);

                        Element root = dom.getDocumentElement();
                        // An apierror root is reported with its message and returns before any
                        // movie is parsed.
                        if (root.getNodeName().equals("apierror")) {
                            //try parsing apierror text
                            final Element message = (Element) root.getElementsByTagName("message").item(0);
                            final String errormessage = message.getFirstChild().getNodeValue().toString();
                            mHandler.post(new Runnable() {
                                public void run() {
                                    mListener_movie.onFaultResult(0, errormessage);
                                }
                            });
                            return;
                        }

                        NodeList items = root.getElementsByTagName("item");
                        int items_size = items.getLength();

                        // An empty reply gives an empty movie list through onResult.
                        if (items != null && items_size > 0) {
                            for (int i = 0; i < items_size; i++) {
                                Element item = (Element) items.item(i);
                                MovieObject rss = new MovieObject();
                                // Set before the thumbnail and other content fields are filled.
                                rss.setStrip(isBoldEnabled);
                                // Each of these outer lookups takes the first matching descendant
                                // of the item. Every outer tag that is later searched for content
                                // must exist, or the content lookup below throws and fails the
                                // request.
                                Element thumbnail = (Element) item.getElementsByTagName("thumbnail").item(0);
                                Element title = (Element) item.getElementsByTagName("title").item(0);
                                Element eng_title = (Element) item.getElementsByTagName("eng_title").item(0);
                                Element org_title = (Element) item.getElementsByTagName("ogr_title").item(0);
                                Element kword = (Element) item.getElementsByTagName("kword").item(0);
                                Element year = (Element) item.getElementsByTagName("year").item(0);
                                Element trailer = (Element) item.getElementsByTagName("trailer").item(0);
                                Element cgv_res = (Element) item.getElementsByTagName("cgv_res").item(0);
                                Element res = (Element) item.getElementsByTagName("res").item(0);
                                Element director = (Element) item.getElementsByTagName("director").item(0);
                                Element actor = (Element) item.getElementsByTagName("actor").item(0);
                                Element more_actor = (Element) item.getElementsByTagName("more_actor").item(0);
                                Element nation = (Element) item.getElementsByTagName("nation").item(0);
                                Element genre = (Element) item.getElementsByTagName("genre").item(0);
                                Element open_info = (Element) item.getElementsByTagName("open_info").item(0);
                                Element homepage = (Element) item.getElementsByTagName("homepage").item(0);
                                Element video_info = (Element) item.getElementsByTagName("video_info").item(0);
                                Element video = (Element) item.getElementsByTagName("video").item(0);
                                Element photo_info = (Element) item.getElementsByTagName("photo_info").item(0);
                                Element photo1 = (Element) item.getElementsByTagName("photo1").item(0);
                                Element photo2 = (Element) item.getElementsByTagName("photo2").item(0);
                                Element photo3 = (Element) item.getElementsByTagName("photo3").item(0);
                                Element photo4 = (Element) item.getElementsByTagName("photo4").item(0);
                                Element photo5 = (Element) item.getElementsByTagName("photo5").item(0);
                                // grades, write_grades and expect_grades are kept as text, like
                                // every movie field here, so no numeric parsing can fail for them.
                                Element grades = (Element) item.getElementsByTagName("grades").item(0);
                                Element write_grades = (Element) item.getElementsByTagName("write_grades").item(0);
                                Element expect_grades = (Element) item.getElementsByTagName("expect_grades").item(0);
                                Element grade1 = (Element) item.getElementsByTagName("grade1").item(0);
                                Element grade3 = (Element) item.getElementsByTagName("grade3").item(0);
                                Element category = (Element) item.getElementsByTagName("category").item(0);
                                Element news_info = (Element) item.getElementsByTagName("news_info").item(0);
                                Element news1 = (Element) item.getElementsByTagName("news1").item(0);
                                Element news2 = (Element) item.getElementsByTagName("news2").item(0);
                                Element news3 = (Element) item.getElementsByTagName("news3").item(0);
                                Element event = (Element) item.getElementsByTagName("event").item(0);
                                Element age_grades = (Element) item.getElementsByTagName("age_grades").item(0);
                                Element review_cnt = (Element) item.getElementsByTagName("review_cnt").item(0);
                                Element story = (Element) item.getElementsByTagName("story").item(0);
                                Element wiki_name = (Element) item.getElementsByTagName("wiki_name").item(0);
                                Element wiki_info = (Element) item.getElementsByTagName("wiki_info").item(0);
                                Element wiki_url = (Element) item.getElementsByTagName("wiki_url").item(0);
                                Element review = (Element) item.getElementsByTagName("review").item(0);

                                // One variable is reused for every field. Each assignment replaces
                                // it with the content child of a different outer element, so a
                                // value never leaks from one field to the next.
                                Element content;
                                // The search is scoped to the thumbnail element, so only a content
                                // element inside it counts. For
                                // <thumbnail><content>a</content></thumbnail>, the text a is
                                // stored. If thumbnail has no content child, the hasChildNodes
                                // call below throws.
                                content = (Element) thumbnail.getElementsByTagName("content").item(0);
                                if (content.hasChildNodes()) {
                                    rss.setThumbnail(content.getFirstChild().getNodeValue().toString());
                                }

                                // The title text comes from title's own content child, not from
                                // the title element's direct text.
                                content = (Element) title.getElementsByTagName("content").item(0);
                                if (content.hasChildNodes()) {
                                    rss.setTitle(content.getFirstChild().getNodeValue().toString());
                                }
                                content = (Element) eng_title.getElementsByTagName("content").item(0);
                                if (content.hasChildNodes()) {
                                    rss.setEng_title(content.getFirstChild().getNodeValue().toString());
                                }

                                content = (Element) org_title.getElementsByTagName("content").item(0);
                                if (content.hasChildNodes()) {
                                    rss.setOrg_title(content.getFirstChild().getNodeValue().toString());
                                }

                                content = (Element) kword.getElementsByTagName("content").item(0);
                                if (content.hasChildNodes()) {
                                    rss.setKword(content.getFirstChild().getNodeValue().toString());
                                }

                                content = (Element) year.getElementsByTagName("content").item(0);
                                if (content.hasChildNodes()) {
                                    // Stored as text, so a year value is never parsed and
                                    // non-numeric text cannot fail the request.
                                    rss.setYear(content.getFirstChild().getNodeValue().toString());
                                }

                                content = (Element) trailer.getElementsByTagName("content").item(0);
                                if (content.hasChildNodes()) {
                                    rss.setTrailer(content.getFirstChild().getNodeValue().toString());
                                }

                                content = (Element) cgv_res.getElementsByTagName("content").item(0);
                                if (content.hasChildNodes()) {
                                    rss.setCgv_res(content.getFirstChild().getNodeValue().toString());
                                }

                                content = (Element) res.getElementsByTagName("content").item(0);
                                if (content.hasChildNodes()) {
                                    rss.setRes(content.getFirstChild().getNodeValue().toString());
                                }

                                content = (Element) director.getElementsByTagName("content").item(0);
                                if (content.hasChildNodes()) {
                                    rss.setDirector(content.getFirstChild().getNodeValue().toString());
                                }

                                content = (Element) actor.getElementsByTagName("content").item(0);
                                if (content.hasChildNodes()) {
                                    rss.setActor(content.getFirstChild().getNodeValue().toString());
                                }

                                content = (Element) more_actor.getElementsByTagName("content").item(0);
                                if (content.hasChildNodes()) {
                                    rss.setMore_actor(content.getFirstChild().getNodeValue().toString());
                                }

                                content = (Element) nation.getElementsByTagName("content").item(0);
                                if (content.hasChildNodes()) {
                                    rss.setNation(content.getFirstChild().getNodeValue().toString());
                                }

                                content = (Element) genre.getElementsByTagName("content").item(0);
                                if (content.hasChildNodes()) {
                                    // For <genre><content>drama</content></genre>, the genre
                                    // element is found first, then its content child, and drama is
                                    // stored through setGenere.
                                    rss.setGenere(content.getFirstChild().getNodeValue().toString());
                                }

                                content = (Element) open_info.getElementsByTagName("content").item(0);
                                if (content.hasChildNodes()) {
                                    rss.setOpen_info(content.getFirstChild().getNodeValue().toString());
                                }

                                content = (Element) homepage.getElementsByTagName("content").item(0);
                                if (content.hasChildNodes()) {
                                    rss.setHomepage(content.getFirstChild().getNodeValue().toString());
                                }

                                content = (Element) video_info.getElementsByTagName("content").item(0);
                                if (content.hasChildNodes()) {
                                    rss.setVideo_info(content.getFirstChild().getNodeValue().toString());
                                }

                                content = (Element) video.getElementsByTagName("content").item(0);
                                if (content.hasChildNodes()) {
                                    rss.setVideo(content.getFirstChild().getNodeValue().toString());
                                }

                                content = (Element) photo_info.getElementsByTagName("content").item(0);
                                if (content.hasChildNodes()) {
                                    rss.setPhoto_info(content.getFirstChild().getNodeValue().toString());
                                }

                                content = (Element) photo1.getElementsByTagName("content").item(0);
                                if (content.hasChildNodes()) {
                                    // photo1 to photo5 are each read from their own content child
                                    // and stored through five separate setters.
                                    rss.setPhoto1(content.getFirstChild().getNodeValue().toString());
                                }

                                content = (Element) photo2.getElementsByTagName("content").item(0);
                                if (content.hasChildNodes()) {
                                    rss.setPhoto2(content.getFirstChild().getNodeValue().toString());
                                }

                                content = (Element) photo3.getElementsByTagName("content").item(0);
                                if (content.hasChildNodes()) {
                                    rss.setPhoto3(content.getFirstChild().getNodeValue().toString());
                                }

                                content = (Element) photo4.getElementsByTagName("content").item(0);
                                if (content.hasChildNodes()) {
                                    rss.setPhoto4(content.getFirstChild().getNodeValue().toString());
                                }

                                content = (Element) photo5.getElementsByTagName("content").item(0);
                                if (content.hasChildNodes()) {
                                    rss.setPhoto5(content.getFirstChild().getNodeValue().toString());
                                }

                                content = (Element) grades.getElementsByTagName("content").item(0);
                                if (content.hasChildNodes()) {
                                    // Grades are stored as received text, with no numeric
                                    // conversion.
                                    rss.setGrades(content.getFirstChild().getNodeValue().toString());
                                }

                                content = (Element) write_grades.getElementsByTagName("content").item(0);
                                if (content.hasChildNodes()) {
                                    rss.setWrite_grades(content.getFirstChild().getNodeValue().toString());
                                }

                                content = (Element) expect_grades.getElementsByTagName("content").item(0);
                                if (content.hasChildNodes()) {
                                    rss.setExpect_grades(content.getFirstChild().getNodeValue().toString());
                                }

                                content = (Element) grade1.getElementsByTagName("content").item(0);
                                if (content.hasChildNodes()) {
                                    rss.setGrade1(content.getFirstChild().getNodeValue().toString());
                                }

                                content = (Element) grade3.getElementsByTagName("content").item(0);
                                if (content.hasChildNodes()) {
                                    rss.setGrade3(content.getFirstChild().getNodeValue().toString());
                                }

                                content = (Element) category.getElementsByTagName("content").item(0);
                                if (content.hasChildNodes()) {
                                    rss.setCategory(content.getFirstChild().getNodeValue().toString());
                                }

                                content = (Element) news_info.getElementsByTagName("content").item(0);
                                if (content.hasChildNodes()) {
                                    rss.setNews_info(content.getFirstChild().getNodeValue().toString());
                                }

                                content = (Element) news1.getElementsByTagName("content").item(0);
                                // news1 to news3 follow the same pattern as the photo fields, one
                                // setter per numbered tag.
                                if (content.hasChildNodes()) {
                                    rss.setNews1(content.getFirstChild().getNodeValue().toString());
                                }

                                content = (Element) news2.getElementsByTagName("content").item(0);
                                if (content.hasChildNodes()) {
                                    rss.setNews2(content.getFirstChild().getNodeValue().toString());
                                }

                                content = (Element) news3.getElementsByTagName("content").item(0);
                                if (content.hasChildNodes()) {
                                    rss.setNews3(content.getFirstChild().getNodeValue().toString());
                                }

                                content = (Element) event.getElementsByTagName("content").item(0);
                                if (content.hasChildNodes()) {
                                    rss.setEvent(content.getFirstChild().getNodeValue().toString());
                                }

                                content = (Element) age_grades.getElementsByTagName("content").item(0);
                                if (content.hasChildNodes()) {
                                    rss.setAge_grades(content.getFirstChild().getNodeValue().toString());
                                }

                                content = (Element) review_cnt.getElementsByTagName("content").item(0);
                                if (content.hasChildNodes()) {
                                    // review_cnt is kept as text here, unlike the integer counts
                                    // in the shopping parsers.
                                    rss.setReview_cnt(content.getFirstChild().getNodeValue().toString());
                                }

                                content = (Element) story.getElementsByTagName("content").item(0);
                                if (content.hasChildNodes()) {
                                    rss.setStory(content.getFirstChild().getNodeValue().toString());
                                }

                                content = (Element) wiki_name.getElementsByTagName("content").item(0);
                                if (content.hasChildNodes()) {
                                    rss.setWiki_name(content.getFirstChild().getNodeValue().toString());
                                }

                                content = (Element) wiki_info.getElementsByTagName("content").item(0);
                                if (content.hasChildNodes()) {
                                    rss.setWiki_info(content.getFirstChild().getNodeValue().toString());
                                }

                                content = (Element) wiki_url.getElementsByTagName("content").item(0);
                                if (content.hasChildNodes()) {
                                    // wiki_url is the last field set. After it, every
                                    // content-backed field that was present and non-empty has been
                                    // copied.
                                    rss.setWiki_url(content.getFirstChild().getNodeValue().toString());
                                }

                                // A movie enters the list only after every content lookup above
                                // succeeded.
                                lists.add(rss);
                            } // for
                        } //if

                    } else {
                        // Non-200 replies reach the listener only as the fixed fault text.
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
                        // The movie list is delivered on the handler thread.
                        mListener_movie.onResult(lists);
                    }
                });
            }
        };
        thread.start();

    }

    public DaumEventListener.OnSocialpickListener getmListener_socialpick() {
        return mListener_socialpick;
    }

    public void setmListener_socialpick(DaumEventListener.OnSocialpickListener mListener_socialpick) {
        this.mListener_socialpick = mListener_socialpick;
    }


    /**
     * Fetches ranked trending keyword results for mListener_socialpick. Each item needs nine tags,
     * and rank, count, quotation_cnt, comment_cnt and rank_diff are parsed as integers.
     */
    public void progress_search_socialpick(final String open_url) {
        final ArrayList<SocialPickObject> lists = new ArrayList<SocialPickObject>();
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    URL url = new URL(open_url);
                    URLConnection conn = url.openConnection();
                    final HttpURLConnection httpconnection = (HttpURLConnection) conn;
                    int responseCode = httpconnection.getResponseCode();

                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        InputStream in = httpconnection.getInputStream();

                        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                        DocumentBuilder db = dbf.newDocumentBuilder();
                        Document dom = db.parse(in);

                        Element root = dom.getDocumentElement();
                        // An apierror root is reported with its message text and parsing stops.
                        if (root.getNodeName().equals("apierror")) {
                            //try parsing apierror text
                            final Element message = (Element) root.getElementsByTagName("message").item(0);
                            final String errormessage = message.getFirstChild().getNodeValue().toString();
                            mHandler.post(new Runnable() {
                                public void run() {
                                    mListener_socialpick.onFaultResult(0, errormessage);
                                }
                            });
                            return;
                        }

                        NodeList items = root.getElementsByTagName("item");
                        int items_size = items.getLength();


                        // With no item elements, an empty list is delivered through onResult.
                        if (items != null && items_size > 0) {
                            for (int i = 0; i < items_size; i++) {
                                Element item = (Element) items.item(i);
                                // This is the only list parser that does not call setStrip, so the
                                // bold flag has no effect on these items.
                                SocialPickObject rss = new SocialPickObject();
                                Element rank = (Element) item.getElementsByTagName("rank").item(0);
                                Element keyword = (Element) item.getElementsByTagName("keyword").item(0);
                                Element link = (Element) item.getElementsByTagName("link").item(0);
                                // Looked up among all descendants of the item, so the first
                                // element named content anywhere inside it is used.
                                Element content = (Element) item.getElementsByTagName("content").item(0);
                                Element count = (Element) item.getElementsByTagName("count").item(0);
                                Element quotation_cnt = (Element) item.getElementsByTagName("quotation_cnt").item(0);
                                Element comment_cnt = (Element) item.getElementsByTagName("comment_cnt").item(0);
                                Element rank_diff = (Element) item.getElementsByTagName("rank_diff").item(0);
                                Element category = (Element) item.getElementsByTagName("category").item(0);


                                if (rank.hasChildNodes()) {
                                    // A rank of 3 is stored as 3. Any non-integer text throws and
                                    // fails the whole request.
                                    rss.setRank(Integer.parseInt(rank.getFirstChild().getNodeValue().toString()));
                                }

                                if (keyword.hasChildNodes()) {
                                    rss.setKeyword(keyword.getFirstChild().getNodeValue().toString());
                                }
                                if (link.hasChildNodes()) {
                                    rss.setLink(link.getFirstChild().getNodeValue().toString());
                                }
                                if (content.hasChildNodes()) {
                                    rss.setContent(content.getFirstChild().getNodeValue().toString());
                                }
                                if (count.hasChildNodes()) {
                                    // count, quotation_cnt and comment_cnt must each be plain
                                    // integers, or the request ends in the generic fault.
                                    rss.setCount(Integer.parseInt(count.getFirstChild().getNodeValue().toString()));
                                }
                                if (quotation_cnt.hasChildNodes()) {
                                    rss.setQuotation_cnt(Integer.parseInt(quotation_cnt.getFirstChild().getNodeValue().toString()));
                                }
                                if (comment_cnt.hasChildNodes()) {
                                    rss.setComment_cnt(Integer.parseInt(comment_cnt.getFirstChild().getNodeValue().toString()));
                                }
                                if (rank_diff.hasChildNodes()) {
                                    // parseInt accepts a leading minus sign, so a rank_diff of -2
                                    // is stored as -2.
                                    rss.setRank_diff(Integer.parseInt(rank_diff.getFirstChild().getNodeValue().toString()));
                                }
                                if (category.hasChildNodes()) {
                                    rss.setCategory(category.getFirstChild().getNodeValue().toString());
                                }

                                // Items keep the order of the item elements in the reply.
                                lists.add(rss);
                            } // for
                        } //if

                    } else {
                        // Any status other than 200 is reported only as the fixed fault text.
                        throw new IOException("HTTP " + responseCode);
                    }
                } catch (Exception e) {
                    mHandler.post(new Runnable() {
                        public void run() {
                            mListener_socialpick.onFaultResult(0, "장애발생");
                        }
                    });
                    return;
                }

                mHandler.post(new Runnable() {
                    public void run() {
                        // The ranked list is delivered on the handler thread, read from the
                        // listener field at that moment.
                        mListener_socialpick.onResult(lists);
                    }
                });
            }
        };
        thread.start();
    }
}
