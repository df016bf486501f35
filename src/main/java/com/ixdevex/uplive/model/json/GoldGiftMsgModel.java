package com.ixdevex.uplive.model.json;

import java.util.List;
import java.util.Map;

/**
 * The extJson of a gold gift sent in a room: the hint text by language tag (with "_name_" and
 * "_count_" to fill in), the users it names, the combo count and the amount per send.
 */
public class GoldGiftMsgModel {
    private Map<String, String> content;
    private List<User> users;
    private int comboTimes;
    private int amount;

    public Map<String, String> getContent() {
        return content;
    }

    public void setContent(Map<String, String> content) {
        this.content = content;
    }

    public List<User> getUsers() {
        return users;
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }

    public int getComboTimes() {
        return comboTimes;
    }

    public void setComboTimes(int comboTimes) {
        this.comboTimes = comboTimes;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    @Override
    public String toString() {
        return "GoldGiftMsgModel{content=" + content + ", users=" + users + ", comboTimes=" + comboTimes
                + ", amount=" + amount + "}";
    }

    /**
     * A user named in the hint: uid and name.
     */
    public static class User {
        private long rid;
        private String name;

        public long getRid() {
            return rid;
        }

        public void setRid(long rid) {
            this.rid = rid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "User{rid=" + rid + ", name=" + name + "}";
        }
    }
}
