/*
 * Checked exception with no fields, message or constructors of its own.
 */
package com.seltevex.android.sdk.proview.utils.exception;

public final class EmptyException extends Exception {
}
