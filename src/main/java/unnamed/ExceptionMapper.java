/*
 * Turns arbitrary exceptions into the app's exception types, each carrying a localized message,
 * the cause and a string resource id. map and mapThrowable first look for an exact class in the
 * lookup lists, then fall back to instanceof checks. A subclass therefore skips the list step and
 * can map differently from its parent: an exact SocketTimeoutException becomes a ServerException,
 * but a subclass of it becomes a NetworkException. Exceptions that are already of the app type are
 * returned unchanged, and anything unmatched gets the generic "something went wrong" exception.
 */
package unnamed;

import android.content.Context;

import com.seltevex.candidate.utils.R;
import com.seltevex.candidate.utils.exception.SeltevexException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

import java.util.Arrays;
import java.util.Collections;

public final class ExceptionMapper {

   public static final ExceptionMapper INSTANCE = new ExceptionMapper();
   /**
    * Matched by exact class in map and mapThrowable; each match becomes a NetworkException.
    */
   public static final List<Class<?>> retryableExceptions = Arrays.asList(
      new Class<?>[]{UnknownHostException.class, InterruptedIOException.class, ConnectException.class}
   );
   /**
    * Matched by exact class; each match becomes a ServerException.
    */
   public static final List<Class<?>> handshakeExceptions = Arrays.asList(
      new Class<?>[]{SSLHandshakeException.class, SocketTimeoutException.class}
   );
   public static final List<Class<?>> defaultErrorTypes = Collections.emptyList();

   /**
    * Each to-method follows the same steps: read the message from resources, null-check it, then
    * build the exception from the message, the cause and a resource id.
    */
   public final SeltevexException.DefaultException toDefaultException(Exception exception, Context context) {
      String message = context.getResources().getString(R.string.something_went_wrong_please_try_again);
      Intrinsics.checkNotNull(message, "context.resources\n      \u2026t_wrong_please_try_again)");
      return new SeltevexException.DefaultException(message, exception, R.string.something_went_wrong_please_try_again);
   }

   public final SeltevexException.InternalException toInternalException(Exception exception, Context context) {
      String message = context.getResources().getString(R.string.no_network_connectivity);
      Intrinsics.checkNotNull(message, "context.resources\n      \u2026.no_network_connectivity)");
      return new SeltevexException.InternalException(message, exception, R.string.no_network_connectivity);
   }

   public final SeltevexException.NetworkException toNetworkException(Exception exception, Context context) {
      String message = context.getResources().getString(R.string.no_network_connection);
      Intrinsics.checkNotNull(message, "context.resources\n      \u2026ng.no_network_connection)");
      return new SeltevexException.NetworkException(message, exception, R.string.no_network_connectivity);
   }

   public final SeltevexException.ServerException toServerException(Exception exception, Context context) {
      String message = context.getResources().getString(R.string.no_network_connectivity);
      Intrinsics.checkNotNull(message, "context.resources\n      \u2026.no_network_connectivity)");
      return new SeltevexException.ServerException(message, exception, R.string.no_network_connectivity);
   }

   /**
    * Example: a ConnectException is in retryableExceptions and becomes a NetworkException. An
    * IllegalStateException matches nothing and becomes a DefaultException.
    */
   public final SeltevexException map(Exception exception, Context context) {
      return retryableExceptions.contains(exception.getClass())
         ? (SeltevexException)this.toNetworkException(exception, context)
         : (
            handshakeExceptions.contains(exception.getClass())
               ? (SeltevexException)this.toServerException(exception, context)
               : (
                  defaultErrorTypes.contains(exception.getClass())
                     ? (SeltevexException)this.toInternalException(exception, context)
                     : (
                        exception instanceof SeltevexException
                           ? (SeltevexException)exception
                           : (
                              exception instanceof UnknownHostException
                                 ? (SeltevexException)this.toNetworkException(exception, context)
                                 : (
                                    exception instanceof SSLHandshakeException
                                       ? (SeltevexException)this.toNetworkException(exception, context)
                                       : (
                                          exception instanceof SocketTimeoutException
                                             ? (SeltevexException)this.toNetworkException(exception, context)
                                             : (
                                                exception instanceof InterruptedIOException
                                                   ? (SeltevexException)this.toNetworkException(exception, context)
                                                   : this.toDefaultException(exception, context)
                                             )
                                       )
                                 )
                           )
                     )
               )
         );
   }

   /**
    * Same precedence as map. A throwable passed to a to-method through a list match or the final
    * fallback is first wrapped in a new Exception, so an Error can also be mapped.
    */
   public final SeltevexException mapThrowable(Throwable e, Context context) {
      SeltevexException exception = null;
      if (retryableExceptions.contains(e.getClass())) {
         exception = this.toNetworkException(new Exception(e), context);
      } else if (handshakeExceptions.contains(e.getClass())) {
         exception = this.toServerException(new Exception(e), context);
      } else if (defaultErrorTypes.contains(e.getClass())) {
         exception = this.toInternalException(new Exception(e), context);
      } else if (e instanceof SeltevexException) {
         // Already of the app type, so it is returned as is rather than wrapped.
         exception = (SeltevexException) e;
      } else if (e instanceof SeltevexException.VerificationException) {
         SeltevexException.VerificationException verificationException = (SeltevexException.VerificationException) e;
         exception = new SeltevexException.VerificationException(verificationException.errorMessage, verificationException.type);
      } else if (e instanceof UnknownHostException) {
         // These instanceof branches are reached only by types that are Exceptions, so the direct
         // cast is valid.
         exception = this.toNetworkException((Exception) e, context);
      } else if (e instanceof SSLHandshakeException) {
         exception = this.toNetworkException((Exception) e, context);
      } else if (e instanceof SocketTimeoutException) {
         exception = this.toNetworkException((Exception) e, context);
      } else if (e instanceof InterruptedIOException) {
         exception = this.toNetworkException((Exception) e, context);
      } else {
         exception = this.toDefaultException(new Exception(e), context);
      }
      return exception;
   }
}
