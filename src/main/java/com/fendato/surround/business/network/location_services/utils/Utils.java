/*
 * Groups stateless static helpers for asset and resource text, bitmaps, screen metrics, locales,
 * string and distance formatting, and telephony. None of the methods keep state. Only
 * formatDistance calls another helper here: it uses round to keep one decimal.
 */
package com.fendato.surround.business.network.location_services.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.util.Locale;

public class Utils {
	private static final double YARDS_IN_A_MILE = 1760L;
	private static final double YARDS_IN_100_MILES = YARDS_IN_A_MILE * 100L;

	/**
	 * Returns the asset's lines, each followed by '\n', so line endings come out as '\n' and a
	 * non-empty file always ends with one. On an IOException or a missing resource, the error is
	 * only printed and the text read so far, possibly empty, is returned.
	 */
	public static String readTextFileFromAssets(Context context, String fileName) {
		InputStream inputStream = null;
		InputStreamReader inputStreamReader;
		BufferedReader bufferedReader;
		StringBuilder buildStr = new StringBuilder();
		try {
			inputStream = context.getAssets().open(fileName);
			inputStreamReader = new InputStreamReader(inputStream);
			bufferedReader = new BufferedReader(inputStreamReader);

			String line;
			while ((line = bufferedReader.readLine()) != null) {
				buildStr.append(line);
				buildStr.append('\n');
			}

		} catch (IOException e) {
			e.printStackTrace();
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		} finally {
			// The finally block closes the asset stream that the readers wrap, even after a
			// failure.
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return buildStr.toString();
	}

	/**
	 * Reads the contents of a given raw text resource and returns the contents
	 * as a String.
	 * 
	 * @param context
	 *            - The context used to open the resource
	 * @param resId
	 *            - The resource id
	 * @return The String content of the file
	 */
	public static String readTextFileFromResource(Context context, int resId) {
		// Unlike readTextFileFromAssets, this method rethrows failures as a RuntimeException
		// carrying the resource id, so a caller never receives partial text.
		InputStream in = null;
		InputStreamReader inputStreamReader;
		BufferedReader bufferedReader;

		StringBuilder body = new StringBuilder();
		try {

			in = context.getResources().openRawResource(resId);
			inputStreamReader = new InputStreamReader(in);
			bufferedReader = new BufferedReader(inputStreamReader);

			String nextLine;

			while ((nextLine = bufferedReader.readLine()) != null) {
				body.append(nextLine);
				body.append('\n');
			}
		} catch (IOException e) {
			throw new RuntimeException("Could not open resource: " + resId, e);
		} catch (Resources.NotFoundException nfe) {
			throw new RuntimeException("Resource not found: " + resId, nfe);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return body.toString();
	}

	public static Bitmap decodeSampledBitmapFromFile(String path, int reqWidth, int reqHeight) {

		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);

		int floorvalue;
		// Calculate inSampleSize
		if (reqWidth >= reqHeight) {
			// The larger requested side decides which source dimension is compared. For example, a
			// 4000x3000 image requested at 1000x800 gives floor(4000/1000) = 4.
			floorvalue = (int) Math.floor((float) options.outWidth / (float) reqWidth);
		} else {
			floorvalue = (int) Math.floor((float) options.outHeight / (float) reqHeight);
		}

		// Decode bitmap with inSampleSize set
		final BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
		// Rounds the ratio down to an even number: 4 stays 4, 3 becomes 2, and 1 becomes 0, which
		// BitmapFactory treats like 1 and so decodes at full size.
		decodeOptions.inSampleSize = floorvalue - (floorvalue % 2);

		decodeOptions.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, decodeOptions);

	}

	public static int getStatusBarHeight(Resources resources) {
		int result = 0;
		// Looks up the platform's own dimen by name. getIdentifier returns 0 when no such resource
		// exists, and the method then returns 0 as the height.
		int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = resources.getDimensionPixelSize(resourceId);
		}
		return result;
	}

	/**
	 * "de", "fr" and "it" get a country from the Locale constants, and "es" gets Spain explicitly.
	 * "en" and any other code yield a language-only locale. A null argument throws
	 * NullPointerException from equals.
	 */
	public static Locale getLocaleForLanguage(String sLanguage) {
		if (sLanguage.equals("de")) {
			return Locale.GERMANY;
		} else if (sLanguage.equals("en")) {
			return Locale.ENGLISH;
		} else if (sLanguage.equals("es")) {
			return new Locale("es", "ES");
		} else if (sLanguage.equals("fr")) {
			return Locale.FRANCE;
		} else if (sLanguage.equals("it")) {
			return Locale.ITALY;
		} else {
			return new Locale(sLanguage);
		}
	}

	/**
	 * Uppercases only the first character and keeps the rest unchanged, so "abc" becomes "Abc".
	 * Null and empty input are returned as they are.
	 */
	public static String capitalizeFirstLetter(String original) {
		if (original == null) {
			return null;
		}
		if (original.length() == 0) {
			return original;
		}
		if (original.length() == 1) {
			return original.toUpperCase();
		}
		StringBuilder sb = new StringBuilder(original.length());
		sb.append(Character.toUpperCase(original.charAt(0)));
		sb.append(original.substring(1));
		return sb.toString();
	}

	/**
	 * Treats the distance as metres. It uses miles when the default locale's country is the US or
	 * Myanmar, and kilometres otherwise. Below 100 units it keeps one decimal, so 5000 becomes 3.1
	 * miles or 5.0 km. From 100 units up it truncates, so 250000 becomes 155 miles or 250 km.
	 */
	public static String formatDistance(long distance) {
		Locale locale = Locale.getDefault();

		if (locale.getISO3Country().equalsIgnoreCase(Locale.US.getISO3Country())
		    || locale.getISO3Country().equalsIgnoreCase("mmr")) {
			if (distance < 160934) // 100 miles
				return String.valueOf(round(distance / 1609.34, 1));
			return String.valueOf((long) (distance / 1609.34));
		} else {
			if (distance < 100000)
				return String.valueOf(round(distance / 1000.0f, 1));
			return String.valueOf((long) (distance / 1000));
		}
	}

	/**
	 * Round to certain number of decimals
	 * 
	 * @param d
	 *            - The value to round
	 * @param decimalPlace
	 *            - The number of decimals to keep
	 * @return The rounded value
	 */
	public static float round(double d, int decimalPlace) {
		// new BigDecimal(double) keeps the exact binary value, so a number that looks like a
		// half-way decimal may sit just below it and round down. The result is then narrowed to
		// float.
		BigDecimal bd = new BigDecimal(d);
		bd = bd.setScale(decimalPlace, BigDecimal.ROUND_HALF_UP);
		return bd.floatValue();
	}

	/**
	 * Scales dp by the display density and truncates toward zero; for example, 10 dp at density
	 * 2.625 gives 26.25, returned as 26.
	 */
	public static int doToPx(Context context, int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
	}

	/**
	 * Builds "street, location, distancekm" with street and location in bold and location at 0.9
	 * size. An empty distance drops both the distance and the "km" suffix; otherwise the suffix is
	 * km whatever the locale. All three arguments must be non-null, because their lengths are
	 * read.
	 */
	public static Spanned formatTripInformation(String street, String location, String distance) {
		SpannableString sStreet = new SpannableString(street);
		sStreet.setSpan(new StyleSpan(Typeface.BOLD), 0, street.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		SpannableString sLocation = new SpannableString(location);
		sLocation.setSpan(new RelativeSizeSpan(0.9f), 0, location.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		sLocation.setSpan(new StyleSpan(Typeface.BOLD), 0, location.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		SpannableString sDistance = new SpannableString(distance);
		sDistance.setSpan(new StyleSpan(Typeface.NORMAL), 0, distance.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		// Final string
		Spanned formatedDisplayName = (Spanned) (distance.length() != 0 ? TextUtils.concat(sStreet, ", ", sLocation, ", ", sDistance, "km") : TextUtils.concat(sStreet, ", ", sLocation));

		return formatedDisplayName;
	}

	public static String getNetworkOperatorName(Context context) {
		// Asks the system TelephonyManager on every call; nothing is cached.
		TelephonyManager tManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String operator = tManager.getNetworkOperatorName();

		return operator;
	}

}
