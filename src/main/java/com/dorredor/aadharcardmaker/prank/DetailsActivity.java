/*
 * Hands the form's values on through static fields of AppUtils rather than intent extras, then
 * starts the Ballib1 editor, which reads them there. Tapping the photo starts CropActivity for a
 * result. On RESULT_OK, the bitmap that screen left in AppUtils.photoBitmap is shown. A single
 * onClick serves both the photo and the create button, told apart by view id.
 */
package com.dorredor.aadharcardmaker.prank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * The details form: the card's fields and its photo, then on to the editor.
 */
public class DetailsActivity extends Activity implements View.OnClickListener {
	/**
	 * Request code checked in onActivityResult to recognise the crop screen's reply.
	 */
	private static final int PICK_PHOTO = 1;
	private KeyboardEditText firstNameText, lastNameText, fatherNameText, dobText, numberText, genderText;
	private ImageView photoView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.devsdetails1);
		firstNameText = (KeyboardEditText) findViewById(R.id.firstnametxt);
		lastNameText = (KeyboardEditText) findViewById(R.id.lastnametxt);
		fatherNameText = (KeyboardEditText) findViewById(R.id.fathernametxt);
		dobText = (KeyboardEditText) findViewById(R.id.dobtxt);
		numberText = (KeyboardEditText) findViewById(R.id.numbertxt);
		genderText = (KeyboardEditText) findViewById(R.id.gendertxt);
		photoView = (ImageView) findViewById(R.id.photoimgview);
		photoView.setOnClickListener(this);
		findViewById(R.id.createbtn).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.photoimgview) {
			startActivityForResult(new Intent(this, CropActivity.class), PICK_PHOTO);
		} else {
			// Text is read at tap time; an empty field is stored as an empty string.
			AppUtils.firstName = firstNameText.getText().toString();
			AppUtils.lastName = lastNameText.getText().toString();
			AppUtils.fatherName = fatherNameText.getText().toString();
			AppUtils.dob = dobText.getText().toString();
			AppUtils.panNumber = numberText.getText().toString();
			AppUtils.gender = genderText.getText().toString();
			startActivity(new Intent(this, Ballib1.class));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled crop, such as pressing back, gives RESULT_CANCELED and leaves the current
		// photo shown.
		if (requestCode == PICK_PHOTO && resultCode == RESULT_OK) {
			photoView.setImageBitmap(AppUtils.photoBitmap);
		}
	}
}
