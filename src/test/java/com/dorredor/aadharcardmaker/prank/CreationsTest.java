/*
 * Robolectric tests for the saved-card screens. They check that GalleryActivity lists PNGs from
 * DCIM/CardMakerPrank newest first and rescans on resume. PreviewActivity must confirm a delete
 * and forward to sharing. ShareActivity must send the image, rate the app and open more apps, and
 * BannerWebActivity must load from AppUtils.baseUrl unless offline. The screens pass data through
 * statics such as PreviewActivity.imagePath and FlowState.mode, so each test sets the ones it
 * needs before building an activity.
 */
package com.dorredor.aadharcardmaker.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.dorredor.aadharcardmaker.prank.model.PhotoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Robolectric lets activities, dialogs, toasts and web views run on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class CreationsTest {

	/**
	 * Writes a 40x30 red image under the folder the gallery reads, using TestUtil.writePhoto, and
	 * sets its modified time so order comes from the given value, not from write time.
	 */
	private static File creation(String name, long modified) throws Exception {
		File file = TestUtil.writePhoto(new File(Environment.getExternalStorageDirectory(),
				"DCIM/CardMakerPrank/" + name), 40, 30, Color.RED);
		// Files written within milliseconds of each other would have near-equal times, so the test
		// sets them explicitly.
		file.setLastModified(modified);
		return file;
	}

	/**
	 * In mode 1, ShareActivity shows PreviewActivity.imagePath, so both statics are set before the
	 * activity is built and set up.
	 */
	private static ShareActivity shareScreen(File file) {
		PreviewActivity.imagePath = file.getPath();
		FlowState.mode = 1;
		return Robolectric.buildActivity(ShareActivity.class).setup().get();
	}

	@Test
	public void galleryListsPngsNewestFirstAndReloadsWhenShownAgain() throws Exception {
		// c.jpg is the newest but must be skipped, since only PNGs are listed, leaving two items
		// with b before a.
		File older = creation("a.png", 1_600_000_000_000L);
		File newer = creation("b.png", 1_700_000_000_000L);
		creation("c.jpg", 1_800_000_000_000L);

		ActivityController<GalleryActivity> controller = Robolectric.buildActivity(GalleryActivity.class).setup();
		GalleryActivity gallery = controller.get();
		assertEquals(2, gallery.images.size());
		PhotoItem first = gallery.images.get(0);
		assertEquals(newer.getPath(), first.getPath());
		// The label is the modified time in MMM dd hh:mm aaa form, formatted here in the same
		// default locale and zone, so the test holds anywhere.
		assertEquals(new SimpleDateFormat("MMM dd hh:mm aaa").format(new Date(newer.lastModified())), first.getName());
		assertEquals(older.getPath(), gallery.images.get(1).getPath());

		GridView grid = (GridView) gallery.findViewById(R.id.gridviews);
		View cell = grid.getAdapter().getView(0, null, grid);
		// Cell image width is columnWidth / 2.5 truncated to int; a columnWidth of 300 would give
		// 120.
		assertEquals((int) (GalleryActivity.columnWidth / 2.5), cell.findViewById(R.id.griditems).getLayoutParams().width);
		assertEquals(first.getName(), ((TextView) cell.findViewById(R.id.txtitmes)).getText().toString());

		// Clicking the first cell must pass the newest file's path to PreviewActivity under the
		// imgPath extra.
		grid.performItemClick(cell, 0, 0);
		Intent preview = shadowOf(gallery).getNextStartedActivity();
		assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
		assertEquals(newer.getPath(), preview.getStringExtra("imgPath"));

		// Deleting a file and then pausing and resuming must rescan the folder, so the adapter
		// drops from two items to one.
		newer.delete();
		controller.pause().resume();
		assertEquals(1, grid.getAdapter().getCount());
	}

	@Test
	public void emptyOrUnlistableGalleryShowsNoCreationsTextUntilOneIsSaved() throws Exception {
		// A regular file in place of the folder makes listing fail, covering the unlistable case
		// as well as the empty one.
		File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/CardMakerPrank");
		folder.getParentFile().mkdirs();
		folder.createNewFile();
		ActivityController<GalleryActivity> controller = Robolectric.buildActivity(GalleryActivity.class).setup();
		GalleryActivity gallery = controller.get();
		// With nothing listed, the no-creations text shows and the grid is hidden.
		assertEquals(View.VISIBLE, gallery.findViewById(R.id.creatointextviews).getVisibility());
		assertEquals(View.GONE, gallery.findViewById(R.id.gridviews).getVisibility());

		// The file is swapped for a real folder holding one PNG, and resuming must flip both
		// visibilities and fill the grid.
		folder.delete();
		creation("a.png", 1_700_000_000_000L);
		controller.pause().resume();
		assertEquals(View.GONE, gallery.findViewById(R.id.creatointextviews).getVisibility());
		assertEquals(View.VISIBLE, gallery.findViewById(R.id.gridviews).getVisibility());
		assertEquals(1, ((GridView) gallery.findViewById(R.id.gridviews)).getAdapter().getCount());
	}

	@Test
	public void previewDeleteAsksFirstNoKeepsYesDeletes() throws Exception {
		File file = creation("card.png", 1_700_000_000_000L);
		PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class,
				new Intent().putExtra("imgPath", file.getPath())).setup().get();

		// First round: No must dismiss the dialog and leave the file and the screen untouched.
		preview.findViewById(R.id.deletebts).performClick();
		Dialog ask = ShadowDialog.getLatestDialog();
		assertTrue(ask.isShowing());
		ask.findViewById(R.id.nodilogs).performClick();
		assertFalse(ask.isShowing());
		assertTrue(file.exists());
		assertFalse(preview.isFinishing());

		// Second round: Yes must delete the file, toast and finish the preview.
		preview.findViewById(R.id.deletebts).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.ysdilogs).performClick();
		assertFalse(file.exists());
		assertEquals("Photo deleted.", ShadowToast.getTextOfLatestToast());
		assertTrue(preview.isFinishing());
	}

	@Test
	public void previewShareOpensShareScreenWithThatFile() throws Exception {
		File file = creation("card.png", 1_700_000_000_000L);
		// Starting at 2 lets the assertion below show that the share button resets the mode to 1.
		FlowState.mode = 2;
		PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class,
				new Intent().putExtra("imgPath", file.getPath())).setup().get();
		preview.findViewById(R.id.shabebtns).performClick();
		assertEquals(1, FlowState.mode);
		Intent next = shadowOf(preview).getNextStartedActivity();
		assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
		// Building ShareActivity from the started intent checks that the share screen ends up with
		// the previewed file.
		assertEquals(file, Robolectric.buildActivity(ShareActivity.class, next).setup().get().imageFile);
	}

	@Test
	public void shareButtonsSendTheImageRateAndOpenMoreApps() throws Exception {
		File file = creation("card.png", 1_700_000_000_000L);
		ShareActivity share = shareScreen(file);
		// Online by default, the share screen must show its web view loaded from AppUtils.baseUrl.
		WebView web = (WebView) share.findViewById(R.id.webview);
		assertEquals(View.VISIBLE, web.getVisibility());
		assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(AppUtils.baseUrl));

		// Each getNextStartedActivity call takes one started intent off the queue, so each click
		// is checked right after it.
		share.findViewById(R.id.whtaupimg).performClick();
		Intent whatsapp = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, whatsapp.getAction());
		assertEquals("com.whatsapp", whatsapp.getPackage());
		assertEquals(Uri.fromFile(file), whatsapp.getParcelableExtra(Intent.EXTRA_STREAM));

		share.findViewById(R.id.shaallsimgview).performClick();
		Intent chooser = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("image/*", send.getType());
		assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));

		share.findViewById(R.id.rateusigmgview).performClick();
		// The expected id is the package name, as RateClickListener builds it from getPackageName.
		assertEquals(Uri.parse("market://details?id=com.dorredor.aadharcardmaker.prank"),
				shadowOf(share).getNextStartedActivity().getData());

		share.findViewById(R.id.morappimgview).performClick();
		assertEquals(BannerWebActivity.class.getName(),
				shadowOf(share).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void webPageLoadsCloseFinishesAndBackOpensHome() {
		BannerWebActivity web = Robolectric.buildActivity(BannerWebActivity.class).setup().get();
		WebView page = (WebView) web.findViewById(R.id.webview);
		assertEquals(View.VISIBLE, page.getVisibility());
		assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(AppUtils.baseUrl));

		// Back must start AdBannerActivity with CLEAR_TOP and finish; masking the flags ignores
		// any other flags that are set.
		web.findViewById(R.id.backaps).performClick();
		Intent home = shadowOf(web).getNextStartedActivity();
		assertEquals(AdBannerActivity.class.getName(), home.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
		assertTrue(web.isFinishing());

		// A fresh activity, so its started-intent queue is empty; close must only finish, starting
		// nothing.
		BannerWebActivity other = Robolectric.buildActivity(BannerWebActivity.class).setup().get();
		other.findViewById(R.id.closap).performClick();
		assertTrue(other.isFinishing());
		assertEquals(null, shadowOf(other).getNextStartedActivity());
	}

	@Test
	public void offlineWebPagesAndBannerAreHidden() throws Exception {
		// After TestUtil.goOffline, the share screen's web view and banner and the web page's view
		// must all be GONE.
		TestUtil.goOffline();
		ShareActivity share = shareScreen(creation("card.png", 1_700_000_000_000L));
		assertEquals(View.GONE, share.findViewById(R.id.webview).getVisibility());
		assertEquals(View.GONE, share.findViewById(R.id.startApp3DBanner).getVisibility());
		BannerWebActivity web = Robolectric.buildActivity(BannerWebActivity.class).setup().get();
		assertEquals(View.GONE, web.findViewById(R.id.webview).getVisibility());
	}
}
