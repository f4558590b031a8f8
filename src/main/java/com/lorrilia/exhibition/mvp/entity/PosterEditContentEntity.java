/*
 * Models a poster template as a tree of nested beans. The root holds a cover image and a list of
 * pages; each page holds a list of elements, and each element has a type string and a common
 * style. The style groups layer geometry (an image source plus double width, height, left and top)
 * with a text part holding a value and a font. The font's colours are nested integer lists.
 * Reaching a colour means walking pages, elements, commonStyle, text, font and colors in turn, and
 * any link in that chain can be null when it was never set.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

/**
 * A poster template: cover image and pages of picture / text ("ptext") elements.
 */
public class PosterEditContentEntity {

    private String coverImage;
    /**
     * An empty pages list and a null one are different states, so callers iterating it should
     * check for null first.
     */
    private List<PagesBean> pages;

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public List<PagesBean> getPages() {
        return pages;
    }

    public void setPages(List<PagesBean> pages) {
        this.pages = pages;
    }

    public static class PagesBean {

        private List<ElementsBean> elements;

        public List<ElementsBean> getElements() {
            return elements;
        }

        public void setElements(List<ElementsBean> elements) {
            this.elements = elements;
        }

        public static class ElementsBean {

            /**
             * type is free text; nothing here restricts it to the two values in the comment, so
             * other strings are stored unchanged.
             */
            private String type; // pic / ptext
            private CommonStyleBeanX commonStyle;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public CommonStyleBeanX getCommonStyle() {
                return commonStyle;
            }

            public void setCommonStyle(CommonStyleBeanX commonStyle) {
                this.commonStyle = commonStyle;
            }

            public static class CommonStyleBeanX {

                private LayerDataBean layerData;
                /**
                 * text refers to TextBean, which is declared beside this class inside ElementsBean
                 * rather than nested in it. An element may carry both layerData and text, or
                 * either may be null.
                 */
                private TextBean text;

                public LayerDataBean getLayerData() {
                    return layerData;
                }

                public void setLayerData(LayerDataBean layerData) {
                    this.layerData = layerData;
                }

                public TextBean getText() {
                    return text;
                }

                public void setText(TextBean text) {
                    this.text = text;
                }

                public static class LayerDataBean {

                    /**
                     * imageSrc sits beside the geometry in the layer data, so an element's picture
                     * and its placement are read from the same object.
                     */
                    private String imageSrc;
                    /**
                     * Geometry is held as double, so fractional positions such as a left of 12.5
                     * are kept exactly as set rather than rounded.
                     */
                    private double width;
                    private double height;
                    private double left;
                    private double top;

                    public String getImageSrc() {
                        return imageSrc;
                    }

                    public void setImageSrc(String imageSrc) {
                        this.imageSrc = imageSrc;
                    }

                    public double getWidth() {
                        return width;
                    }

                    public void setWidth(double width) {
                        this.width = width;
                    }

                    public double getHeight() {
                        return height;
                    }

                    public void setHeight(double height) {
                        this.height = height;
                    }

                    public double getLeft() {
                        return left;
                    }

                    public void setLeft(double left) {
                        this.left = left;
                    }

                    public double getTop() {
                        return top;
                    }

                    public void setTop(double top) {
                        this.top = top;
                    }
                }
            }

            public static class TextBean {

                private String value;
                private FontBean font;

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public FontBean getFont() {
                    return font;
                }

                public void setFont(FontBean font) {
                    this.font = font;
                }

                public static class FontBean {

                    /**
                     * Each inner list is one colour. By the stated channel order,
                     * colors.get(0).get(3) is the alpha of the first colour, and that call throws
                     * IndexOutOfBoundsException if the inner list has fewer than four entries.
                     */
                    private List<List<Integer>> colors; // RGBA per colour

                    public List<List<Integer>> getColors() {
                        return colors;
                    }

                    public void setColors(List<List<Integer>> colors) {
                        this.colors = colors;
                    }
                }
            }
        }
    }
}
