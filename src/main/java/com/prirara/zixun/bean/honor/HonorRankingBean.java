/*
 * Ranking list of HonorBean entries, each carrying a rank, a name, an avatar link and a total.
 * HonorBean is Parcelable, so an entry can be passed between Android components; writeToParcel and
 * the Parcel constructor must handle the fields in the same order and with the same types.
 */
package com.prirara.zixun.bean.honor;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class HonorRankingBean {
    private List<HonorBean> list = new ArrayList<>();

    public List<HonorBean> getList() {
        return list;
    }

    public static class HonorBean implements Parcelable {
        private int rn;// 排名
        private String realName = "";
        private String headimgurl = "";
        private double total;

        public int getRn() {
            return rn;
        }

        public String getRealName() {
            return realName;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public double getTotal() {
            return total;
        }

        public HonorBean() {
        }

        /**
         * Reads rank, name, avatar and total in exactly the order writeToParcel writes them;
         * adding a field means changing both places together, or every later value is read
         * wrongly.
         */
        protected HonorBean(Parcel in) {
            rn = in.readInt();
            realName = in.readString();
            headimgurl = in.readString();
            total = in.readDouble();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(rn);
            dest.writeString(realName);
            dest.writeString(headimgurl);
            dest.writeDouble(total);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * CREATOR is the static field Android looks up to rebuild HonorBean instances and arrays
         * from a Parcel.
         */
        public static final Creator<HonorBean> CREATOR = new Creator<HonorBean>() {
            @Override
            public HonorBean createFromParcel(Parcel in) {
                return new HonorBean(in);
            }

            @Override
            public HonorBean[] newArray(int size) {
                return new HonorBean[size];
            }
        };
    }
}
