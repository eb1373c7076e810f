package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/** Linked list element holding a name and a value. */
public final class LinkedNode {

    @NullableDecl
    public Object value;

    @NullableDecl
    public String name;

    @NullableDecl
    public LinkedNode next;

    public LinkedNode(LinkedNodeTag tag) {}
}
