/*
 * Click listener whose kind, fixed at construction, selects one of four actions on a job detail
 * screen held as a plain Object. Kind 0 opens the web form for the screen's job listing. Kinds 1
 * and 3 close the screen. Kind 2 shares the listing's public link through a chooser, or shows a
 * "not available" message. Any other kind throws a NullPointerException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.seltevex.candidate.engageapp.data.model.jobcategory.Organization;
import com.seltevex.candidate.engageapp.data.model.joblist.JobListing;
import com.seltevex.candidate.engageapp.feature.jobdetail.JobDetailActivity;
import com.seltevex.candidate.engageapp.feature.webform.JobListingWebFormActivity;
import com.seltevex.candidate.reliance.R;

import java.util.Arrays;

public final class JobDetailClickHandler implements android.view.View.OnClickListener
{
	public final int kind;
	public final Object activity;

	@Override
	public final void onClick(View view)
	{
		// Every case casts the stored object to JobDetailActivity, so a different object type
		// fails with ClassCastException.
		switch (kind)
		{
			case 0:
				JobDetailActivity newActivity = (JobDetailActivity) activity;
				JobListing listing = ((JobDetailActivity) activity).jobListing;
				// Opening the web form needs a listing; a null listing stops here before any
				// intent is built.
				if (listing == null)
				{
					Intrinsics.throwNpe();
					throw null;
				}
				Intent intent = new Intent(newActivity, JobListingWebFormActivity.class);
				// The whole listing travels to the web form under the extra key
				// "IntentJobListing".
				intent.putExtra("IntentJobListing", listing);
				newActivity.startActivity(intent);
				break;
			case 1:
				((JobDetailActivity) activity).finish();
				break;
			case 2:
				JobDetailActivity activity = (JobDetailActivity) this.activity;
				// Both conditions test the same thing: the listing and its public link must be
				// non-null to try sharing.
				if (activity.jobListing != null && (activity.jobListing != null ? activity.jobListing.publicLinkUrl : null) != null)
				{
					CharSequence publicLink = activity.jobListing != null ? activity.jobListing.publicLinkUrl : null;
					if (publicLink == null)
					{
						Intrinsics.throwNpe();
						throw null;
					}
					// An empty link is treated like a missing one and falls through to the message
					// below.
					if (publicLink.length() > 0)
					{
						Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
						sendIntent.setType("text/plain");
						String sharejobMsg = activity.getResources().getString(R.string.share_message);
						Intrinsics.checkExpressionValueIsNotNull(sharejobMsg, "res.getString(R.string.share_message)");

						// Format arguments in order are title, organisation name and link; a
						// missing title or organisation becomes an empty string.
						Object[] objects = new Object[3];
						String title = activity.jobListing != null ? activity.jobListing.title : null;
						objects[0] = title != null ? title : "";
						String organisationName = "";
						if (activity.jobListing != null)
						{
							Organization organization = activity.jobListing.organization;
							if (organization != null && organization.name != null)
							{
								organisationName = organization.name;
							}
						}
						objects[1] = organisationName;
						objects[2] = activity.jobListing != null ? activity.jobListing.publicLinkUrl : null;
						sharejobMsg = String.format(sharejobMsg, Arrays.copyOf(objects, 3));
						Intrinsics.checkExpressionValueIsNotNull(sharejobMsg, "java.lang.String.format(format, *args)");
						sendIntent.putExtra(Intent.EXTRA_TEXT, sharejobMsg);
						activity.startActivity(Intent.createChooser(sendIntent, activity.getString(R.string.share_using)));
						// This break skips the fallback message, so it shows only when sharing was
						// not started.
						break;
					}
				}
				String sharejobMsg = activity.getString(R.string.share_not_available);
				Intrinsics.checkExpressionValueIsNotNull(sharejobMsg, "getString(R.string.share_not_available)");
				ViewUtils.showMessage(activity, sharejobMsg);
				break;
			case 3:
				((JobDetailActivity) this.activity).finish();
				break;
			default:
				// An unknown kind throws a NullPointerException.
				throw null;
		}
	}

	public JobDetailClickHandler(int kind, Object activity)
	{
		this.kind = kind;
		this.activity = activity;
	}
}
