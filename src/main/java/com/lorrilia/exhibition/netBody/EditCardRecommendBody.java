/*
 * Wraps a list of recommendation entries, each a type string with its own list of content strings.
 * Lists are stored and returned as the same ArrayList objects, never copied, so editing a returned
 * list changes the body.
 */
package com.lorrilia.exhibition.netBody;

import java.util.ArrayList;

public class EditCardRecommendBody {
    private ArrayList<MemberCardRecommendsBean> memberCardRecommends;

    public ArrayList<MemberCardRecommendsBean> getMemberCardRecommends() {
        return memberCardRecommends;
    }

    public void setMemberCardRecommends(ArrayList<MemberCardRecommendsBean> memberCardRecommends) {
        this.memberCardRecommends = memberCardRecommends;
    }

    /**
     * Both fields stay null until set; an entry with a null or empty content list is not rejected
     * here.
     */
    public static class MemberCardRecommendsBean {
        private String recommendType;
        private ArrayList<String> recommendContent;

        public String getRecommendType() {
            return recommendType;
        }

        public void setRecommendType(String recommendType) {
            this.recommendType = recommendType;
        }

        public ArrayList<String> getRecommendContent() {
            return recommendContent;
        }

        public void setRecommendContent(ArrayList<String> recommendContent) {
            this.recommendContent = recommendContent;
        }
    }
}
