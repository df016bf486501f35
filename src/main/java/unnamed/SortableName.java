/*
 * Holds a display name with lazily derived sort data: full pinyin, pinyin initials and an index
 * letter. Each derived value is computed from the name on first read and then cached. setName does
 * not clear those caches, so a name set after a read keeps the old derived values unless they are
 * set directly. getIndexLetter builds on the initials: their first character uppercased, "#" when
 * it is not a letter, or "@" when the initials are empty.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Locale;

public class SortableName {
    public String sortKey;
    private String name;
    private String pinyin;
    private String pinyinInitials;
    private String indexLetter;

    public String getSortKey() {
        return this.sortKey;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public String getName() {
        // A null or empty name is stored as "" here, so callers never get null.
        if (TextUtils.isEmpty(this.name)) {
            this.name = "";
        }

        return this.name;
    }

    public void setName(String name) {
        this.name = name;
        // Blank names such as "  " are stored as "".
        if (name == null || name.trim().length() <= 0) {
            this.name = "";
        }

    }

    public String getPinyin() {
        if (this.pinyin == null) {
            // The name is read from the field directly, so a null or blank name gives "" without
            // calling PinyinHelper.
            if (!TextUtils.isEmpty(this.name) && this.name.trim().length() > 0) {
                this.pinyin = PinyinHelper.toPinyin(this.name);
            } else {
                this.pinyin = "";
            }
        }

        return this.pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getPinyinInitials() {
        if (this.pinyinInitials == null) {
            if (!TextUtils.isEmpty(this.name) && this.name.trim().length() > 0) {
                this.pinyinInitials = PinyinHelper.toInitials(this.name);
            } else {
                this.pinyinInitials = "";
            }
        }

        return this.pinyinInitials;
    }

    public void setPinyinInitials(String pinyinInitials) {
        this.pinyinInitials = pinyinInitials;
    }

    public String getIndexLetter() {
        if (this.indexLetter == null) {
            // Fills pinyinInitials first, so the length check below never sees null.
            if (this.pinyinInitials == null) {
                this.getPinyinInitials();
            }

            if (this.pinyinInitials.length() <= 0) {
                this.indexLetter = "@";
                return this.indexLetter;
            }

            // Takes only the first character of the initials. It is uppercased with Locale.ROOT
            // when LetterUtils treats it as a letter, which avoids locale-specific casing rules.
            this.indexLetter = this.pinyinInitials.substring(0, 1);
            if (LetterUtils.isLetter(this.indexLetter)) {
                this.indexLetter = this.indexLetter.toUpperCase(Locale.ROOT);
            } else {
                this.indexLetter = "#";
            }
        }

        return this.indexLetter;
    }

    public void setIndexLetter(String indexLetter) {
        this.indexLetter = indexLetter;
    }
}
