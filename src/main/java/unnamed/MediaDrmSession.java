/*
 * An abstraction over a media DRM session whose crypto object type is T. Session ids, key-set ids,
 * key requests and server responses pass through as raw byte arrays. Per the Android MediaDrm
 * model, NotProvisionedException from the key methods means a provisioning response must be
 * supplied through provideProvisionResponse before keys can be requested.
 */
package unnamed;

import android.media.DeniedByServerException;
import android.media.MediaCryptoException;
import android.media.MediaDrmException;
import android.media.NotProvisionedException;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmInitData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface MediaDrmSession<T extends SessionInfo2> {
  void closeSession(byte[] sessionId);

  /**
   * May be null when the implementation has no crypto type to report.
   */
  @Nullable
  Class<T> getCryptoType();

  KeyRequest getKeyRequest(byte[] scope, @Nullable List<DrmInitData.SchemeData> schemeDatas, int keyType, @Nullable HashMap<String, String> optionalParameters) throws NotProvisionedException;

  T createMediaCrypto(byte[] sessionId) throws MediaCryptoException;

  byte[] openSession() throws MediaDrmException;

  void provideProvisionResponse(byte[] response) throws DeniedByServerException;

  @Nullable
  byte[] provideKeyResponse(byte[] scope, byte[] response) throws NotProvisionedException, DeniedByServerException;

  void release();

  Map<String, String> queryKeyStatus(byte[] sessionId);

  void restoreKeys(byte[] sessionId, byte[] keySetId);

  final class KeyRequest {
  }

  final class EmptyMarker {
  }
}
