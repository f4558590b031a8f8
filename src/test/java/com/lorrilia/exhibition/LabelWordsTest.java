/*
 * Scans every layout file for elements that carry android:labelFor and fails, listing them all,
 * for any element that is not the LabelTextView widget.
 */
package com.lorrilia.exhibition;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import static org.junit.Assert.assertEquals;

/** A word that names an icon (android:labelFor) is a LabelTextView, so a finger on it acts as on the icon. */
public class LabelWordsTest {

    @Test
    public void everyLabelForWordIsALabelTextView() throws Exception {
        List<String> plain = new ArrayList<>();
        for (File layout : new File("src/main/res/layout").listFiles()) {
            // The wildcard tag returns every element at any depth in document order, so labels
            // nested inside containers are checked too.
            NodeList all = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(layout).getElementsByTagName("*");
            for (int i = 0; i < all.getLength(); i++) {
                Element e = (Element) all.item(i);
                if (e.hasAttribute("android:labelFor") && !e.getTagName().equals("com.lorrilia.exhibition.widget.LabelTextView")) {
                    plain.add(layout.getName() + ": " + e.getTagName() + " " + e.getAttribute("android:labelFor"));
                }
            }
        }
        // Comparing the list's text with "[]" makes a failure print each offending file, tag and
        // target at once rather than only the first.
        assertEquals("[]", plain.toString());
    }
}
