/*
 * Maps a JSON object whose keys are the numbers 1 through 22 onto 22 fields of one shared nested
 * type. Each field holds a view count and a list of users with a role code, an avatar and a member
 * id. Gson resolves the numeric keys through @SerializedName, so slot N of the input lands in
 * viewN and is read through get_$N. Every class here implements Serializable, so a filled bean can
 * also go through Java serialization as a whole.
 */
package com.lorrilia.exhibition.mvp.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AllViewDataBean implements Serializable {

    /**
     * Each annotation overrides the field name, so Gson fills viewN from the key equal to N. For
     * example, input {"3":{"numView":5}} sets only view3, leaving the other 21 fields null. A key
     * such as "23" has no matching field and is dropped.
     */
    @SerializedName("1")
    private _$1Bean view1;
    @SerializedName("2")
    private _$1Bean view2;
    @SerializedName("3")
    private _$1Bean view3;
    @SerializedName("4")
    private _$1Bean view4;
    @SerializedName("5")
    private _$1Bean view5;
    @SerializedName("6")
    private _$1Bean view6;
    @SerializedName("7")
    private _$1Bean view7;
    @SerializedName("8")
    private _$1Bean view8;
    @SerializedName("9")
    private _$1Bean view9;
    @SerializedName("10")
    private _$1Bean view10;
    @SerializedName("11")
    private _$1Bean view11;
    @SerializedName("12")
    private _$1Bean view12;
    @SerializedName("13")
    private _$1Bean view13;
    @SerializedName("14")
    private _$1Bean view14;
    @SerializedName("15")
    private _$1Bean view15;
    @SerializedName("16")
    private _$1Bean view16;
    @SerializedName("17")
    private _$1Bean view17;
    @SerializedName("18")
    private _$1Bean view18;
    @SerializedName("19")
    private _$1Bean view19;
    @SerializedName("20")
    private _$1Bean view20;
    @SerializedName("21")
    private _$1Bean view21;
    @SerializedName("22")
    private _$1Bean view22;

    /**
     * Accessors are named after the JSON keys rather than the fields: get_$1 returns view1, and so
     * on through get_$22 and view22. Gson reads and writes the fields directly, so these method
     * names play no part in parsing.
     */
    public _$1Bean get_$1() {
        return view1;
    }

    public void set_$1(_$1Bean view1) {
        this.view1 = view1;
    }

    public _$1Bean get_$2() {
        return view2;
    }

    public void set_$2(_$1Bean view2) {
        this.view2 = view2;
    }

    public _$1Bean get_$3() {
        return view3;
    }

    public void set_$3(_$1Bean view3) {
        this.view3 = view3;
    }

    public _$1Bean get_$4() {
        return view4;
    }

    public void set_$4(_$1Bean view4) {
        this.view4 = view4;
    }

    public _$1Bean get_$5() {
        return view5;
    }

    public void set_$5(_$1Bean view5) {
        this.view5 = view5;
    }

    public _$1Bean get_$6() {
        return view6;
    }

    public void set_$6(_$1Bean view6) {
        this.view6 = view6;
    }

    public _$1Bean get_$7() {
        return view7;
    }

    public void set_$7(_$1Bean view7) {
        this.view7 = view7;
    }

    public _$1Bean get_$8() {
        return view8;
    }

    public void set_$8(_$1Bean view8) {
        this.view8 = view8;
    }

    public _$1Bean get_$9() {
        return view9;
    }

    public void set_$9(_$1Bean view9) {
        this.view9 = view9;
    }

    public _$1Bean get_$10() {
        return view10;
    }

    public void set_$10(_$1Bean view10) {
        this.view10 = view10;
    }

    public _$1Bean get_$11() {
        return view11;
    }

    public void set_$11(_$1Bean view11) {
        this.view11 = view11;
    }

    public _$1Bean get_$12() {
        return view12;
    }

    public void set_$12(_$1Bean view12) {
        this.view12 = view12;
    }

    public _$1Bean get_$13() {
        return view13;
    }

    public void set_$13(_$1Bean view13) {
        this.view13 = view13;
    }

    public _$1Bean get_$14() {
        return view14;
    }

    public void set_$14(_$1Bean view14) {
        this.view14 = view14;
    }

    public _$1Bean get_$15() {
        return view15;
    }

    public void set_$15(_$1Bean view15) {
        this.view15 = view15;
    }

    public _$1Bean get_$16() {
        return view16;
    }

    public void set_$16(_$1Bean view16) {
        this.view16 = view16;
    }

    public _$1Bean get_$17() {
        return view17;
    }

    public void set_$17(_$1Bean view17) {
        this.view17 = view17;
    }

    public _$1Bean get_$18() {
        return view18;
    }

    public void set_$18(_$1Bean view18) {
        this.view18 = view18;
    }

    public _$1Bean get_$19() {
        return view19;
    }

    public void set_$19(_$1Bean view19) {
        this.view19 = view19;
    }

    public _$1Bean get_$20() {
        return view20;
    }

    public void set_$20(_$1Bean view20) {
        this.view20 = view20;
    }

    public _$1Bean get_$21() {
        return view21;
    }

    public void set_$21(_$1Bean view21) {
        this.view21 = view21;
    }

    public _$1Bean get_$22() {
        return view22;
    }

    public void set_$22(_$1Bean view22) {
        this.view22 = view22;
    }

    /**
     * One shape serves all 22 keys. It is Serializable because serializing an AllViewDataBean also
     * writes each non-null _$1Bean it holds, and would throw NotSerializableException otherwise.
     */
    public static class _$1Bean implements Serializable{


        /**
         * A count stored exactly as given. Nothing ties it to the size of viewUsers, so the two
         * can differ; for example, numView 40 with only 5 users listed.
         */
        private int numView;
        /**
         * Null when that key's object has no viewUsers array; the getter returns this list itself,
         * not a copy.
         */
        private List<ViewUsersBean> viewUsers;

        public int getNumView() {
            return numView;
        }

        public void setNumView(int numView) {
            this.numView = numView;
        }

        public List<ViewUsersBean> getViewUsers() {
            return viewUsers;
        }

        public void setViewUsers(List<ViewUsersBean> viewUsers) {
            this.viewUsers = viewUsers;
        }

        /**
         * Serializable as well, since its instances sit inside viewUsers and are written along
         * with it.
         */
        public static class ViewUsersBean  implements Serializable{


            /**
             * An int code with no named constants here; it stays zero when absent from the input.
             */
            private int roleId;
            private String avatar;
            private String memUnicode;

            public String getMemUnicode() {
                return memUnicode;
            }

            public void setMemUnicode(String memUnicode) {
                this.memUnicode = memUnicode;
            }

            public int getRoleId() {
                return roleId;
            }

            public void setRoleId(int roleId) {
                this.roleId = roleId;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }
    }
}
