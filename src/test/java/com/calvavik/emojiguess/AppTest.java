/*
 * Robolectric tests check the built app's manifest and generated resource table. They confirm the
 * C2D_MESSAGE permission is both declared under the app's own package with signature protection
 * and requested by the app. They also confirm that each static field of R's nested classes
 * resolves back to a resource with the same type and entry name.
 */
package com.calvavik.emojiguess;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void declaresAndRequestsItsOwnSignaturePermission() throws Exception
	{
		PackageManager manager = context.getPackageManager();
		PermissionInfo info = manager.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
		assertEquals(context.getPackageName() + ".permission.C2D_MESSAGE", info.name);
		assertEquals(context.getPackageName(), info.packageName);
		// getProtection keeps only the base protection level, so extra protection flag bits do not
		// break this comparison.
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
		String[] requested = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
		assertTrue(Arrays.asList(requested).contains(Manifest.permission.C2D_MESSAGE));
	}

	@Test
	public void everyIdInRNamesItsOwnResource() throws Exception
	{
		Resources resources = context.getResources();
		// Each nested class's simple name must match the type name, e.g. R.drawable.icon resolves
		// to type "drawable" and entry "icon".
		for (Class<?> type : R.class.getClasses())
		{
			for (Field field : type.getFields())
			{
				int id = field.getInt(null);
				assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
				assertEquals(field.getName(), resources.getResourceEntryName(id));
			}
		}
		assertNotNull(resources.getDrawable(R.drawable.icon, null));
		// read returns -1 for an empty stream, so this requires the raw resource to hold at least
		// one byte.
		assertTrue(resources.openRawResource(R.raw.corona_map_view).read() >= 0);
		assertEquals(R.drawable.icon, context.getApplicationInfo().icon);
	}
}
