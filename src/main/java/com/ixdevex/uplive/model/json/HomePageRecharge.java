/*
 * Mirrors a nested recharge response: the top object holds data, data holds one pack, and the pack
 * holds its title, description, diamonds, lottery count and a list of items. Each level is a
 * static nested class with plain accessors. A reader walks getData().getPack().getItems() and must
 * check each step for null, since no field starts with a default object.
 */
package com.ixdevex.uplive.model.json;

import java.util.List;

/**
 * The recharge packs the home page offers.
 */
public class HomePageRecharge {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without an outer HomePageRecharge instance.
     */
    public static class DataDTO {
        /**
         * Holds one pack, not a list, despite the plural type name.
         */
        private PacksDTO pack;

        public PacksDTO getPack() {
            return pack;
        }

        public void setPack(PacksDTO pack) {
            this.pack = pack;
        }

        /**
         * One recharge pack: its title and description, the diamonds and lottery draws it gives,
         * and the items it holds.
         */
        public static class PacksDTO {
            private String title;
            private String desc;
            /**
             * A long while lottery is an int, so diamond counts beyond the int range still fit.
             */
            private long diamond;
            private int lottery;
            /**
             * May be null or empty; item counts are ints as stored, and no bound is checked here.
             */
            private List<ItemDTO> items;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public long getDiamond() {
                return diamond;
            }

            public void setDiamond(long diamond) {
                this.diamond = diamond;
            }

            public int getLottery() {
                return lottery;
            }

            public void setLottery(int lottery) {
                this.lottery = lottery;
            }

            public List<ItemDTO> getItems() {
                return items;
            }

            public void setItems(List<ItemDTO> items) {
                this.items = items;
            }

            /**
             * One item of a pack: its name, icon and how many.
             */
            public static class ItemDTO {
                private String name;
                private String icon;
                private int count;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }
            }
        }
    }
}
