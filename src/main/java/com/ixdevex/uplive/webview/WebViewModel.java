/*
 * Holds a web page's settings as plain fields. The setters can be chained, because each returns
 * this. The whole model is copied field by field into and out of a Parcel. writeToParcel and the
 * Parcel constructor must keep the same field order and the same widths: strings, longs, ints,
 * then one byte per flag. Fields that are never set keep Java's defaults: null strings, zero
 * numbers and false flags.
 */
package com.ixdevex.uplive.webview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a web page screen shows and how: the URL and title, the page id, the look (type, style,
 * title bar, full page), how it was opened (openType, auto close) and the room context a page in
 * a live room gets (room, anchor, author and host uids). Game pages also carry the game and lobby
 * names read from their URL. It travels in the "webView" extra.
 */
public class WebViewModel implements Parcelable {
    /**
     * May be null; withUrl, setUrl and the one-argument constructor all write it.
     */
    private String url;
    private String title;
    private long id;
    private int type;
    private int style;
    private int openType;
    private int from;
    /**
     * uid, hostUid, anchorUid, authorUid and roomId are all 0 until set.
     */
    private long uid;
    private long hostUid;
    private long anchorUid;
    private long authorUid;
    private long roomId;
    /**
     * The four flags each travel as one byte in the parcel.
     */
    private boolean showTitle;
    private boolean fullPage;
    private boolean autoClose;
    private boolean matchGame;
    private String gameName;
    private String lobbyName;

    /**
     * Every field keeps its default; ComWebViewFragment falls back to this when no model was
     * passed.
     */
    public WebViewModel() {
    }

    /**
     * Same as new WebViewModel().setUrl(url).
     */
    public WebViewModel(String url) {
        this.url = url;
    }

    /**
     * Does the same as setUrl; both return this for chaining.
     */
    public WebViewModel withUrl(String url) {
        this.url = url;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public WebViewModel setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public WebViewModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public long getId() {
        return id;
    }

    public WebViewModel setId(long id) {
        this.id = id;
        return this;
    }

    public int getType() {
        return type;
    }

    public WebViewModel setType(int type) {
        this.type = type;
        return this;
    }

    public int getStyle() {
        return style;
    }

    public WebViewModel setStyle(int style) {
        this.style = style;
        return this;
    }

    /**
     * 1 when the page was asked to open as a window of its own.
     */
    public int getOpenType() {
        // Kept as given; nothing here checks it against 0 or 1.
        return openType;
    }

    public WebViewModel setOpenType(int openType) {
        this.openType = openType;
        return this;
    }

    /**
     * Where the page was opened from, passed on in the screen's "from" extra; 0 when not set.
     */
    public int getFrom() {
        return from;
    }

    public WebViewModel setFrom(int from) {
        this.from = from;
        return this;
    }

    public long getUid() {
        return uid;
    }

    public WebViewModel setUid(long uid) {
        this.uid = uid;
        return this;
    }

    public long getHostUid() {
        return hostUid;
    }

    public WebViewModel setHostUid(long hostUid) {
        this.hostUid = hostUid;
        return this;
    }

    public long getAnchorUid() {
        return anchorUid;
    }

    public WebViewModel setAnchorUid(long anchorUid) {
        this.anchorUid = anchorUid;
        return this;
    }

    public long getAuthorUid() {
        return authorUid;
    }

    public WebViewModel setAuthorUid(long authorUid) {
        this.authorUid = authorUid;
        return this;
    }

    public long getRoomId() {
        return roomId;
    }

    public WebViewModel setRoomId(long roomId) {
        this.roomId = roomId;
        return this;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public WebViewModel setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    public boolean isFullPage() {
        return fullPage;
    }

    public WebViewModel setFullPage(boolean fullPage) {
        this.fullPage = fullPage;
        return this;
    }

    /**
     * Pages opened to run something and go away close themselves once loaded.
     */
    public boolean isAutoClose() {
        return autoClose;
    }

    public WebViewModel setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
        return this;
    }

    public boolean isMatchGame() {
        return matchGame;
    }

    public WebViewModel setMatchGame(boolean matchGame) {
        this.matchGame = matchGame;
        return this;
    }

    public String getGameName() {
        return gameName;
    }

    public WebViewModel setGameName(String gameName) {
        this.gameName = gameName;
        return this;
    }

    public String getLobbyName() {
        return lobbyName;
    }

    public WebViewModel setLobbyName(String lobbyName) {
        this.lobbyName = lobbyName;
        return this;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format; the Parcel constructor reads the fields back in exactly
        // this sequence.
        dest.writeString(url);
        dest.writeString(title);
        dest.writeLong(id);
        dest.writeInt(type);
        dest.writeInt(style);
        dest.writeInt(openType);
        dest.writeInt(from);
        dest.writeLong(uid);
        dest.writeLong(hostUid);
        dest.writeLong(anchorUid);
        dest.writeLong(authorUid);
        dest.writeLong(roomId);
        // 1 for true and 0 for false; the reader treats any nonzero byte as true.
        dest.writeByte((byte) (showTitle ? 1 : 0));
        dest.writeByte((byte) (fullPage ? 1 : 0));
        dest.writeByte((byte) (autoClose ? 1 : 0));
        dest.writeByte((byte) (matchGame ? 1 : 0));
        // Either string may be null; writeString stores that, and readString gives back null.
        dest.writeString(gameName);
        dest.writeString(lobbyName);
    }

    /**
     * Mirrors writeToParcel step by step. A field added to one side but not the other shifts every
     * later read, so for example a long would be read from the bytes of an int.
     */
    protected WebViewModel(Parcel in) {
        url = in.readString();
        title = in.readString();
        id = in.readLong();
        type = in.readInt();
        style = in.readInt();
        openType = in.readInt();
        from = in.readInt();
        uid = in.readLong();
        hostUid = in.readLong();
        anchorUid = in.readLong();
        authorUid = in.readLong();
        roomId = in.readLong();
        // A byte of 1 reads back as true and 0 as false.
        showTitle = in.readByte() != 0;
        fullPage = in.readByte() != 0;
        autoClose = in.readByte() != 0;
        matchGame = in.readByte() != 0;
        gameName = in.readString();
        lobbyName = in.readString();
    }

    /**
     * Android finds this creator through the CREATOR field name, for example when
     * getParcelableExtra rebuilds the model.
     */
    public static final Creator<WebViewModel> CREATOR = new Creator<WebViewModel>() {
        @Override
        public WebViewModel createFromParcel(Parcel source) {
            return new WebViewModel(source);
        }

        @Override
        public WebViewModel[] newArray(int size) {
            // The slots start as null; Android fills them when it reads a typed array.
            return new WebViewModel[size];
        }
    };
}
