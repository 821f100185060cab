package cn.brimetec.chat.kit.bean;

/**
 * The answer to opening an ad red packet: whether the request succeeded and, in data, whether
 * this user won and how much.
 */
public class AdMoneyOpenResponse {
    private boolean isSucceed;
    private DataDTO data;

    public boolean getIsSucceed() {
        return isSucceed;
    }

    public void setIsSucceed(boolean isSucceed) {
        this.isSucceed = isSucceed;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private boolean isWon;
        private String cashBonus;

        public boolean getIsWon() {
            return isWon;
        }

        public void setIsWon(boolean isWon) {
            this.isWon = isWon;
        }

        public String getCashBonus() {
            return cashBonus;
        }

        public void setCashBonus(String cashBonus) {
            this.cashBonus = cashBonus;
        }
    }
}
