package com.ixdevex.uplive.model.json;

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

    public static class DataDTO {
        private PacksDTO pack;

        public PacksDTO getPack() {
            return pack;
        }

        public void setPack(PacksDTO pack) {
            this.pack = pack;
        }

        /**
         * One recharge pack.
         */
        public static class PacksDTO {
        }
    }
}
