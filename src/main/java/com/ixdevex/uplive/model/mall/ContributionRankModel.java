package com.ixdevex.uplive.model.mall;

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
}
