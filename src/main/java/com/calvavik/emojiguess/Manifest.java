/*
 * Exposes the app's custom permission name as a compile-time string constant.
 */
package com.calvavik.emojiguess;

public final class Manifest
{
	public static final class permission
	{
		/**
		 * The value is the app's package name followed by ".permission.C2D_MESSAGE".
		 */
		public static final String C2D_MESSAGE = "com.calvavik.emojiguess.permission.C2D_MESSAGE";
	}
}
