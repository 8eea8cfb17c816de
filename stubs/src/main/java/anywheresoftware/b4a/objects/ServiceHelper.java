/* Stand-in for the B4A runtime's ServiceHelper: starting the starter service before the first
   activity runs (StarterHelper), and calls (CallSubDelayed) queued for services not created yet.
   Written from starter.java and the activities' scaffold. */
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;
import java.util.HashMap;

public class ServiceHelper {
	static final String CHANNEL = "b4a_services";
	private static final HashMap<Class<?>, ArrayList<Runnable>> pending = new HashMap<>();
	private final Service service;

	/** Made by a service once its processBA exists: posts the calls queued for it (they run after its create completes). */
	public ServiceHelper(Service service) {
		this.service = service;
		ArrayList<Runnable> calls = pending.remove(service.getClass());
		if (calls != null) for (Runnable r : calls) BA.handler.post(r);
	}

	/** Creates the notification channel a service in the foreground would use. */
	public static void init() {
		NotificationManager nm = BA.applicationContext.getSystemService(NotificationManager.class);
		if (nm != null) nm.createNotificationChannel(new NotificationChannel(CHANNEL, "Services", NotificationManager.IMPORTANCE_LOW));
	}

	public void StopAutomaticForeground() { service.stopForeground(Service.STOP_FOREGROUND_REMOVE); }

	/** Starts the service class and runs r once the service has been created. */
	public static void callWhenCreated(Class<?> serviceClass, Runnable r) {
		pending.computeIfAbsent(serviceClass, k -> new ArrayList<>()).add(r);
		BA.applicationContext.startService(new Intent(BA.applicationContext, serviceClass));
	}

	public static class StarterHelper {
		private static final ArrayList<Runnable> waiting = new ArrayList<>();

		/** True when the starter service exists; otherwise starts it, queues r for it and returns false. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable r, boolean isService) {
			if (starterCreated()) return true;
			waiting.add(r);
			activity.startService(new Intent(activity, starter()));
			return false;
		}

		/** End of the starter's create: runs what waited for it. */
		public static boolean runWaitForLayouts() {
			while (!waiting.isEmpty()) {
				Runnable r = waiting.get(0);
				r.run();
				waiting.remove(r);
			}
			return true;
		}

		private static Class<?> starter() {
			try {
				return Class.forName(BA.packageName + ".starter");
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
		}

		/** The starter exists once its processBA does (the service sets it first in onCreate). */
		private static boolean starterCreated() { return BA.resolveTarget(starter()) != null; }

		public static void addWaitForLayout(Runnable r) { waiting.add(r); }

		/** Called by a queued runnable when it has run: drops it (the head of the queue). */
		public static void removeWaitForLayout() {
			if (!waiting.isEmpty()) waiting.remove(0);
		}

		public static boolean onStartCommand(BA processBA, Runnable handleStart) {
			if (!starterCreated()) return false;
			handleStart.run();
			return true;
		}

		/** The intent the service was started with; for a start from the receiver, the received one. */
		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
			IntentWrapper w = new IntentWrapper();
			if (intent != null) {
				Intent inner = intent.getParcelableExtra("b4a_internal_intent", Intent.class);
				w.setObject(inner != null ? inner : intent);
			}
			return w;
		}

		/** A receiver may start a service while it handles its broadcast. */
		public static void startServiceFromReceiver(Context context, Intent intent, boolean fromReceiver, Class<?> unused) {
			context.startService(intent);
		}
	}
}
