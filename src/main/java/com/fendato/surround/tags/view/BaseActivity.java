package com.fendato.surround.tags.view;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the smart tag screens. It adds nothing to AppCompatActivity yet; each screen
 * sets its own layout and header.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
