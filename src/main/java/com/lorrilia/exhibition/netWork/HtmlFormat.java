/*
 * Rewrites an HTML fragment for display. In each paragraph chunk without an image, spaces outside
 * tags become non-breaking entities. jsoup then parses the result and stretches every img to full
 * width. The text is cut on each closing p tag and rebuilt chunk by chunk, with the closing tag
 * added back to each chunk.
 */
package com.lorrilia.exhibition.netWork;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HtmlFormat {


    /**
     * html must not be null. Example: "<p>a b</p>" becomes "<p>a&nbsp;b</p>", and any img gets
     * width 100% and height auto.
     */
    public static String getNewContent(String html) {
        // Only text containing a closing p tag gets the space rewrite; other input goes straight
        // to jsoup.
        if (html.contains("</p>")) {
            // String.split drops trailing empty strings, so "<p>a b</p>" yields the single chunk
            // "<p>a b", and the loop restores its closing tag.
            String[] p_split = html.split("</p>");
            if (p_split.length > 0) {
                List<String> list = new ArrayList();
                for (int i = 0; i < p_split.length; i++) {
                    String pString = p_split[i];
                    // A chunk containing the letters img anywhere, even in plain text, keeps its
                    // spaces.
                    if (!pString.contains("img")) {
                        if (pString.contains(" ")) {
                            // The lookahead skips a space when a '>' follows before any '<', that
                            // is, inside a tag. So "<p class=x>a b" becomes "<p class=x>a&nbsp;b".
                            pString = pString.replaceAll(" (?![^<]*>)", "&nbsp;");
                            pString = pString + "</p>";
                            list.add(pString);
                        } else {
                            pString = pString + "</p>";
                            list.add(pString);
                        }
                    } else {
                        pString = pString + "</p>";
                        list.add(pString);
                    }
                }
                if (list.size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (int j = 0; j < list.size(); j++) {
                        sb.append(list.get(j));
                    }
                    html = sb.toString();
                }
            }
        }
        // Jsoup.parse wraps the fragment in a full html, head and body document, and that whole
        // document is what gets returned.
        Document doc = Jsoup.parse(html);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            // attr returns the element, so both attributes are set in one chain, overwriting any
            // existing width or height.
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }
}
