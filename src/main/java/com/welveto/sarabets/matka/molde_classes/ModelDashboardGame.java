/*
 * Holds one market row as plain strings, with a getter and setter per field. Each field starts as
 * "", so a getter returns an empty string rather than null for any value never set, though a
 * setter can still store null. Being Serializable lets AdapterDashboardGame put the whole object
 * in an intent as "gameObject" for ScreenMainGame.
 */
package com.welveto.sarabets.matka.molde_classes;

import java.io.Serializable;

/** One main market of the Home dashboard (api-get-dashboard-data "result" row); travels in intents. */
public class ModelDashboardGame implements Serializable {
    private String gameId = "";
    private String gameName = "";
    private String gameNameHindi = "";
    private String openTime = "";
    private String openTimeSort = "";
    private String closeTime = "";
    private String gameNameLetter = "";
    /**
     * AdapterDashboardGame shows this as the card's status text and, when the market is closed, as
     * the toast on a tap.
     */
    private String msg = "";
    /**
     * Compared with "1" by AdapterDashboardGame; only "1" can make the market open, and then only
     * if the user's betting status is not "0".
     */
    private String msgStatus = "";
    /**
     * The open and close results are shown on the card as they are.
     */
    private String openResult = "";
    private String closeResult = "";
    private String openDuration = "";
    private String closeDuration = "";
    private String timeSrt = "";
    private String closeTimeSrt = "";
    /**
     * Passed to ScreenGameChart as "gameChart" when the chart icon is tapped.
     */
    private String webChartUrl = "";

    public String getGameId() { return gameId; }
    public void setGameId(String gameId) { this.gameId = gameId; }
    public String getGameName() { return gameName; }
    public void setGameName(String gameName) { this.gameName = gameName; }
    public String getGameNameHindi() { return gameNameHindi; }
    public void setGameNameHindi(String gameNameHindi) { this.gameNameHindi = gameNameHindi; }
    /**
     * AdapterDashboardGame formats openTime and closeTime into the home_open_time and
     * home_close_time strings.
     */
    public String getOpenTime() { return openTime; }
    public void setOpenTime(String openTime) { this.openTime = openTime; }
    public String getOpenTimeSort() { return openTimeSort; }
    public void setOpenTimeSort(String openTimeSort) { this.openTimeSort = openTimeSort; }
    public String getCloseTime() { return closeTime; }
    public void setCloseTime(String closeTime) { this.closeTime = closeTime; }
    public String getGameNameLetter() { return gameNameLetter; }
    public void setGameNameLetter(String gameNameLetter) { this.gameNameLetter = gameNameLetter; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public String getMsgStatus() { return msgStatus; }
    public void setMsgStatus(String msgStatus) { this.msgStatus = msgStatus; }
    public String getOpenResult() { return openResult; }
    public void setOpenResult(String openResult) { this.openResult = openResult; }
    public String getCloseResult() { return closeResult; }
    public void setCloseResult(String closeResult) { this.closeResult = closeResult; }
    public String getOpenDuration() { return openDuration; }
    public void setOpenDuration(String openDuration) { this.openDuration = openDuration; }
    public String getCloseDuration() { return closeDuration; }
    public void setCloseDuration(String closeDuration) { this.closeDuration = closeDuration; }
    public String getTimeSrt() { return timeSrt; }
    public void setTimeSrt(String timeSrt) { this.timeSrt = timeSrt; }
    public String getCloseTimeSrt() { return closeTimeSrt; }
    public void setCloseTimeSrt(String closeTimeSrt) { this.closeTimeSrt = closeTimeSrt; }
    public String getWebChartUrl() { return webChartUrl; }
    public void setWebChartUrl(String webChartUrl) { this.webChartUrl = webChartUrl; }
}
