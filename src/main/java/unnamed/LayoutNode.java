/*
 * Contract for a node in a layout tree. It is generic over its own node type, so child, parent and
 * sibling links use the implementing class. It covers editing the tree by child index, size and
 * flex settings such as grow, shrink, basis and aspect ratio, and a measure and layout cycle with
 * dirty marking, measure functions and results.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface LayoutNode<T extends LayoutNode> {
    void setTag(Object obj);

    LayoutStyle getLayoutStyle();

    LayoutResult getMeasureResult();

    int getAbsoluteIndex();

    /**
     * Child positions are plain int indexes, and the interface states no range checks, so handling
     * out-of-range indexes is left to each implementation.
     */
    void addChildAt(T t, int i);

    boolean isDirty();

    int indexOfChild(T t);

    String getName();

    void setParent(@Nullable T t);

    void setWidth(int i);

    float getFlexGrow();

    void setSize(float f, float f2);

    int getDepth();

    T removeChildAt(int i);

    float getFlexShrink();

    void addMeasureFunc(MeasureFunc measureFunc);

    @Nullable
    T getNextSibling();

    boolean isAncestorOf(T t);

    @Nullable
    T getPreviousSibling();

    void setHasNewLayout(boolean z);

    void setNodeContext(NodeContext nodeContext);

    boolean isLaidOut();

    int getEffectiveChildCount();

    void layout();

    T extractChildAt(int i);

    void setFlexBasis(float f);

    void dispose();

    void setDimensions(int i, int i2);

    void markDirty();

    void setText(String str);

    T getChildAt(int i);

    int getChildCount();

    Integer getHeightMeasureSpec();

    @Nullable
    T getParent();

    Integer getWidthMeasureSpec();

    boolean isMeasured();

    StyleMap getBoxModel();

    Iterable<? extends LayoutNode> getChildren();

    boolean dispatchOnMeasure(float f, float f2, UpdateQueue updateQueue, MeasureFunc measureFunc);

    void reset();

    int getLineIndex();

    void dispatchOnLayout();

    void finalizeLayout();

    boolean isPositioned();

    int compareDepth(T t);

    int getReflowCount();

    int getSiblingIndex(T t);

    void insertChild(T t, int i);

    void setHeight(int i);

    void setStyle(LayoutStyle layoutStyle);

    void setAspectRatio(float f);

    int getOrder();

    StyleMap getTransformMatrix();

    int getBaselineIndex();
}
