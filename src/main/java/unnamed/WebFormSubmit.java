/*
 * Mutable holder for a web form submission: upload files, form data entries, form info, a
 * verify-after-submit flag and an auth key, all public fields. Equality, hashing and toString
 * cover all five fields, so submissions with equal contents compare equal and hash alike.
 */
package unnamed;

import com.seltevex.candidate.datasouce.remote.models.core.form.FormData;
import com.seltevex.candidate.datasouce.remote.models.forms.UploadFile;

import java.util.ArrayList;

public final class WebFormSubmit extends Object {
  public ArrayList<UploadFile> uploadFiles;
  public ArrayList<FormData> formData;
  public FormModel formInfo;
  public boolean verifyAfterSubmit;
  public String authKey;

  /**
   * Stores every argument as given; the lists are kept by reference.
   */
  public WebFormSubmit(ArrayList<UploadFile> uploadFiles, ArrayList<FormData> arrayList, FormModel formModel, boolean z, String str) {
    this.uploadFiles = uploadFiles;
    this.formData = arrayList;
    this.formInfo = formModel;
    this.verifyAfterSubmit = z;
    this.authKey = str;
  }

  // Defaults constructor: the form info and auth key are always left null
  public WebFormSubmit(ArrayList arrayList, ArrayList arrayList2, FormModel formModel, boolean z, String str, int i) {
    // Mask bit 1 nulls uploadFiles, bit 2 nulls formData, and bit 8 forces verifyAfterSubmit to
    // false; no other bit changes anything here. Example: mask 9 (1 + 8) keeps the given formData
    // and nulls the list of files.
    ArrayList files = (i & 1) != 0 ? null : arrayList;
    ArrayList data = (i & 2) != 0 ? null : arrayList2;
    z = (i & 8) != 0 ? false : z;
    this.uploadFiles = files;
    this.formData = data;
    this.formInfo = null;
    this.verifyAfterSubmit = z;
    this.authKey = null;
  }

  public WebFormSubmit() {
    // Mask 31 sets every bit, giving null lists, false and null fields.
    this(null, null, null, false, null, 31);
  }

  /**
   * Matches only another WebFormSubmit whose three object fields are equal under
   * Intrinsics.areEqual, whose flag is the same and whose authKey is equal.
   */
  public boolean equals(Object obj) {
    boolean z = true;
    boolean z2 = true;
    if (this != obj) {
      if (obj instanceof WebFormSubmit) {
        WebFormSubmit webFormSubmit = (WebFormSubmit) obj;
        if (Intrinsics.areEqual(this.uploadFiles, webFormSubmit.uploadFiles) && Intrinsics.areEqual(this.formData, webFormSubmit.formData) && Intrinsics.areEqual(this.formInfo, webFormSubmit.formInfo)) {
            if (this.verifyAfterSubmit == webFormSubmit.verifyAfterSubmit) {
                z = true;
            } else {
                z = false;
            }
            if (z && Intrinsics.areEqual(this.authKey, webFormSubmit.authKey)) {
                z2 = true;
            } else {
                z2 = false;
            }
          if (z2) {
            return true;
          }
        }

      }
      return false;
    }

    // Reached only when obj is this same instance, where z2 still holds its initial true.
    return z2;
  }

  public int hashCode() {
    int i = 0;
    ArrayList arraylist = this.uploadFiles;
    int k;
    int j;
    FormModel formModel;

    if (arraylist != null) {
      k = arraylist.hashCode();
    } else {
      k = 0;
    }
    arraylist = this.formData;
    if (arraylist != null) {
      j = arraylist.hashCode();
    } else {
      j = 0;
    }
    formModel = this.formInfo;
    if (formModel != null) {
      i = formModel.hashCode();
    }
    // Same 31-multiplier scheme as the fields' order, with null counted as 0.
    j = ((k * 31 + j) * 31 + i) * 31;
    boolean z = this.verifyAfterSubmit;
    if (z) {
      i = 1;
    } else {
      i = 0;
    }
    // The flag counts as 1 or 0. Example: all fields null and verifyAfterSubmit true gives (0 + 1)
    // * 31 + 0 = 31.
    j = (j + i) * 31;
    i = 0;
    String s = this.authKey;
    if (s != null) {
      i = s.hashCode();
    }
    return j + i;
  }

  public String toString() {
    return "WebFormSubmit(uploadFiles=" + uploadFiles + ", formData=" + formData + ", formInfo=" + formInfo + ", verifyAfterSubmit=" + verifyAfterSubmit + ", authKey=" + authKey + ")";

  }

}
