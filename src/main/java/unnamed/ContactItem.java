/*
 * Holds one contact's text fields plus checked and visible flags, and orders contacts by sortKey
 * for sorting. Fields are public and can also be reached through getters and setters.
 * getDisplayName and getSortLetter derive display values from alias, name and sortKey.
 */
package unnamed;

import android.text.TextUtils;

public class ContactItem implements Comparable<ContactItem> {
    public String id;
    public String address;
    public String note;
    public String description;
    public String email;
    public String name;
    public String alias;
    public String sortKey;
    public String avatar;
    public String phone;
    public String group;
    public String url;

    /**
     * checked starts false and visible starts true. checked has a setter but no getter, so it is
     * read through the public field.
     */
    public boolean checked = false;
    public boolean visible = true;

    public void setId(String id) {
        this.id = id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int compareTo(ContactItem another) {
        // Compares sortKey with String.compareTo, which is case-sensitive: "B" (66) sorts before
        // "a" (97). If either key is null the result is 0, so that pair counts as equal.
        return getSortKey() != null && another.getSortKey() != null ? getSortKey().compareTo(another.getSortKey()) : 0;
    }

    public String getAlias() {
        return alias;
    }

    public String getDisplayName() {
        // A null or empty alias falls back to name. For example, alias "" and name "Ann" gives
        // "Ann"; name itself may still be null.
        return TextUtils.isEmpty(alias) ? name : alias;
    }

    public String getDescription() {
        return description;
    }

    public String getPhone() {
        return phone;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getSortKey() {
        return sortKey;
    }

    public String getSortLetter() {
        // First character of sortKey, e.g. "Lee" gives "L". A null or empty key gives "" instead
        // of throwing from substring.
        return TextUtils.isEmpty(sortKey) ? "" : sortKey.substring(0, 1);
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAddress() {
        return address;
    }

    public String getNote() {
        return note;
    }

    public String getName() {
        return name;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
