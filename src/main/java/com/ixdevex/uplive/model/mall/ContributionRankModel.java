package com.ixdevex.uplive.model.mall;

import com.ixdevex.uplive.proto.MallContributionRank;

import java.util.List;

/**
 * One entry of a contribution rank: the user, their rank (rankNo in the newer list) and what
 * they gave (money, amount), with their VIP grade labels.
 */
public class ContributionRankModel {
    private long uid;
    private String username;
    private String avatar;
    private int rank;
    private int rankNo;
    private long money;
    private long amount;
    private List<String> vipGrades;
    private MallContributionRank.UserBillContribution contribution;
    private boolean showCoins;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getRankNo() {
        return rankNo;
    }

    public void setRankNo(int rankNo) {
        this.rankNo = rankNo;
    }

    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public List<String> getVipGrades() {
        return vipGrades;
    }

    public void setVipGrades(List<String> vipGrades) {
        this.vipGrades = vipGrades;
    }

    /**
     * The user's own contribution entry: VIP level, avatar frame and user info.
     */
    public MallContributionRank.UserBillContribution getContribution() {
        return contribution;
    }

    public void setContribution(MallContributionRank.UserBillContribution contribution) {
        this.contribution = contribution;
    }

    /**
     * Whether the coins the user gave are shown beside the rank.
     */
    public boolean isShowCoins() {
        return showCoins;
    }

    public void setShowCoins(boolean showCoins) {
        this.showCoins = showCoins;
    }
}
