/*
 * Loads the Google Maps renderer from Google Play services at run time and keeps what it loads in
 * companion state. initializeRenderer checks Play services availability and has createCreator load
 * CreatorImpl from the class loader of a module context that getRemoteContext finds. It then sends
 * the resulting CreatorProxy transactions 9, 11 and 6. remoteContext and creator are shared caches
 * returned as is while non-null, so whatever loads first stays in use unless the legacy fallback
 * replaces it. getDynamiteClassLoader separately finds or starts a GmsDynamite thread and caches
 * its context class loader.
 */
package app.maps.helpers

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.IBinder
import android.os.IInterface
import android.os.Looper
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import androidx.datastore.preferences.protobuf.s1_2
import app.work.tasks.NamedThreadFactory
import checks.Preconditions
import creators.CreatorProxy
import parcels.WrapperParcels
import proxies.RendererProxy
import services.ServicesAvailability
import services.ServicesException
import services.ServicesVersion
import wrappers.ObjectWrapper
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.max
import kotlin.math.min

/**
 * The Google Maps renderer loader (dynamite module, creator binder), a worker thread pool and
 * reflection hooks that came with MapUtils. Nothing calls them.
 */
abstract class MapsRendererLoader {

    companion object {

        /**
         * Filled only by getDynamiteClassLoader. Once non-null it is returned as is and never
         * searched for again.
         */
        var dynamiteClassLoader: ClassLoader? = null
        /**
         * Once found, the thread is never replaced, even if it was not started or has since ended.
         * A failed lookup leaves this null, so the next call searches again.
         */
        var loaderThread: Thread? = null

        /**
         * Module context cached by getRemoteContext and also read through createCreator. Whichever
         * module loaded first is returned to every later caller until this is set back to null.
         */
        var remoteContext: Context? = null
        /**
         * Set by initializeRenderer right after createCreator and before any transaction. If a
         * later transaction throws, the next initializeRenderer call returns this creator at once
         * without repeating the setup.
         */
        var creator: CreatorProxy? = null

        /**
         * Each call builds a new pool that nothing here keeps a reference to, so the caller owns
         * it and has to shut it down.
         */
        fun createThreadPool(daemon: Boolean): ExecutorService {
            val namedThreadFactory = NamedThreadFactory(daemon)
            // Pool size is cores minus one, clamped to 2..4. For example, 8 cores gives 4 threads,
            // 4 cores gives 3, and 2 cores gives 1, which is raised to 2.
            val executorService: ExecutorService = Executors.newFixedThreadPool(
                max(
                    2.0, min(
                        (Runtime.getRuntime().availableProcessors() - 1).toDouble(), 4.0
                    )
                ).toInt(), namedThreadFactory
            )
            return executorService
        }

        @Synchronized
        fun getDynamiteClassLoader(): ClassLoader? {
            var contextClassLoader: ClassLoader? = null
            // If no loader thread is found or its class loader can't be read, the cache stays null
            // and the next call tries again.
            if (dynamiteClassLoader == null) {
                // The main looper thread's group is the search root. If that group is null, which
                // happens once the thread has ended, the lookup is skipped and loaderThread stays
                // null.
                if (loaderThread == null) {
                    loaderThread =
                        Looper.getMainLooper().thread.threadGroup?.let { findLoaderThread(it) }
                }

                loaderThread?.let {
                    synchronized(it) {
                        contextClassLoader = try {
                            it.contextClassLoader
                        } catch (e: SecurityException) {
                            Log.w(
                                "DynamiteLoaderV2CL",
                                "Failed to get thread context classloader ${e.message}"
                            )
                            null
                        }
                    }
                }

                dynamiteClassLoader = contextClassLoader
            }
            return dynamiteClassLoader
        }

        // Finds the "GmsDynamite" thread in the "dynamiteLoader" group, creating and starting it if missing.
        private fun findLoaderThread(threadGroup: ThreadGroup): Thread? {
            // Locks on a process-wide class object, so this also serialises with any other code
            // that locks Void::class.java.
            synchronized(Void::class.java) {
                val thread = try {
                    // activeGroupCount is only an estimate, and the array is sized to it.
                    // enumerate recurses into subgroups, so a dynamiteLoader group nested at any
                    // depth below the root is found.
                    val threads = threadGroup.activeGroupCount()
                    val threadGroups = arrayOfNulls<ThreadGroup>(threads)
                    threadGroup.enumerate(threadGroups)

                    var loaderThreadGroup: ThreadGroup? = null
                    var index = 0
                    // The first group named dynamiteLoader in enumeration order is used, and later
                    // groups with that name are ignored. The thread search below likewise stops at
                    // the first GmsDynamite.
                    while (index < threads) {
                        val group = threadGroups[index]!!
                        if ("dynamiteLoader" == group.name) {
                            loaderThreadGroup = group
                            break
                        }
                        index++
                    }

                    // When the group doesn't exist, it is created under the main looper thread's
                    // group, and the search below then finds no threads in it.
                    if (loaderThreadGroup == null) {
                        loaderThreadGroup = ThreadGroup(threadGroup, "dynamiteLoader")
                    }

                    val loaderThreads =
                        loaderThreadGroup?.activeCount() ?: 0
                    val threadsArray = arrayOfNulls<Thread>(loaderThreads)

                    loaderThreadGroup?.enumerate(threadsArray)

                    var loaderThread: Thread? = null
                    for (i in 0 until loaderThreads) {
                        val candidate = threadsArray[i]!!
                        if ("GmsDynamite" == candidate.name) {
                            loaderThread = candidate
                            break
                        }
                    }

                    // An existing thread is returned as is, without being restarted or having its
                    // class loader reset.
                    if (loaderThread != null) {
                        return loaderThread
                    }

                    // Reached only when the group holds no GmsDynamite thread. The new thread is
                    // created inside the dynamiteLoader group and becomes the value of the try.
                    DynamiteThread(loaderThreadGroup, "GmsDynamite")

                } catch (e: SecurityException) {
                    Log.w(
                        "DynamiteLoaderV2CL",
                        "Failed to enumerate thread/threadgroup ${e.message}"
                    )
                    // Returning null here makes getDynamiteClassLoader cache nothing, so the next
                    // call repeats the whole search.
                    return null
                }
                // The new thread starts with a null context class loader, which is what
                // getDynamiteClassLoader reads back. If start() throws SecurityException, the
                // thread is returned unstarted.
                return try {
                    thread.apply {
                        contextClassLoader = null
                        start()
                    }
                } catch (e: SecurityException) {
                    Log.w(
                        "DynamiteLoaderV2CL",
                        "Failed to enumerate thread/threadgroup ${e.message}"
                    )
                    thread
                }
            }
        }

        /**
         * Loads the maps creator from the dynamite module and passes it the remote resources.
         */
        @Throws(ServicesException::class)
        fun initializeRenderer(activity: Activity): CreatorProxy? {
            Preconditions.checkNotNull(activity)
            val preferredRenderer = "null"
            Log.d("h", "preferredRenderer: $preferredRenderer")
            val current: CreatorProxy? = creator
            // The creator is built once and cached in the companion. Later calls return it without
            // repeating the availability check or the transactions.
            if (current == null) {
                val servicesVersion: Int = ServicesVersion.version
                val availability: Int = ServicesAvailability.checkAvailability(
                    activity,
                    13400000
                )
                // Any non-zero availability result for minimum version 13400000 is raised as
                // ServicesException, and nothing is cached.
                if (availability != 0) {
                    throw ServicesException(availability)
                }

                // Builds the core-module creator (preferredRenderer 0). getRemoteContext caches
                // that module's context on the way, and the steps below reuse it.
                val newCreator: CreatorProxy? = createCreator(activity, 0)
                creator = newCreator

                val rendererType: Int
                try {
                    // Transaction 9 replies with a single int, the renderer type. Only type 2
                    // takes the extra step below.
                    val reply: Parcel = newCreator!!.transactForReply(newCreator.obtainParcel(), 9)
                    rendererType = reply.readInt()
                    reply.recycle()
                } catch (e: RemoteException) {
                    throw s1_2(e)
                }

                if (rendererType == 2) {
                    try {
                        val proxy: RendererProxy? = creator
                        // This step sends the cached context itself, not its resources as the
                        // final step does, through transaction 11. An UnsatisfiedLinkError raised
                        // anywhere in this block switches to the legacy module.
                        val context: Context? = getRemoteContext(activity, 0)
                        val wrapper = ObjectWrapper(context)
                        val parcel: Parcel = proxy!!.obtainParcel()
                        WrapperParcels.write(parcel, wrapper)
                        proxy.transact(parcel, 11)
                    } catch (e: UnsatisfiedLinkError) {
                        Log.w(
                            "h",
                            "Caught UnsatisfiedLinkError attempting to load the LATEST renderer's native library. " +
                                    "Attempting to use the LEGACY renderer instead."
                        )
                        // The cached core-module context has to be cleared before
                        // createCreator(activity, 1), or getRemoteContext would return it again
                        // instead of loading the legacy module. The later
                        // getRemoteContext(activity, 0) call then gets the cached legacy context.
                        remoteContext = null
                        // The legacy creator replaces the cached one, so the final step and every
                        // later call use it instead of newCreator.
                        creator = createCreator(activity, 1)
                    } catch (e: RemoteException) {
                        throw s1_2(e)
                    }
                }

                // This step runs for every renderer type. It sends the remote context's resources
                // followed by an int through transaction 6. If no remote context could be
                // obtained, the !! throws.
                try {
                    val proxy: RendererProxy? = creator
                    val context: Context? = getRemoteContext(activity, 0)
                    val wrapper = ObjectWrapper(context!!.resources)
                    val parcel: Parcel = proxy!!.obtainParcel()
                    WrapperParcels.write(parcel, wrapper)
                    parcel.writeInt(18020000)
                    proxy.transact(parcel, 6)
                } catch (e: RemoteException) {
                    throw s1_2(e)
                }
                return creator
            } else {
                return current
            }
        }

        /**
         * A cached context is returned whatever module it came from, so preferredRenderer only
         * matters on a fresh load. For example, a call with 1 after a core-module load still
         * returns the core context.
         */
        fun getRemoteContext(activity: Activity, preferredRenderer: Int): Context? {
            var context: Context? = remoteContext
            if (context != null) {
                return context
            } else {
                val moduleName: String
                // preferredRenderer 1 selects the legacy module; every other value selects the
                // core module.
                moduleName = if (preferredRenderer == 1)
                    "com.google.android.gms.maps_legacy_dynamite"
                else
                    "com.google.android.gms.maps_core_dynamite"
                // If the chosen module fails to load, one attempt at maps_dynamite follows, then
                // the Play services package context. Up to three sources are tried, in that order.
                try {
                    context =
                        DynamiteModuleLoader.load(
                            activity,
                            DynamiteModuleLoader.versionPolicy,
                            moduleName
                        )
                            .context
                    // Only a successful load is cached here. The fallbacks below cache their own
                    // result, null included.
                    remoteContext = context
                    return context
                } catch (e: Exception) {
                    if (moduleName == "com.google.android.gms.maps_dynamite") {
                        Log.e("h", "Failed to load maps module, use pre-Chimera", e)
                    } else {
                        try {
                            Log.d("h", "Attempting to load maps_dynamite again.")
                            context =
                                DynamiteModuleLoader.load(
                                    activity,
                                    DynamiteModuleLoader.versionPolicy,
                                    "com.google.android.gms.maps_dynamite"
                                )
                                    .context
                            remoteContext = context
                            return context
                        } catch (e2: Exception) {
                            Log.e("h", "Failed to load maps module, use pre-Chimera", e2)
                        }
                    }
                    // This is the last fallback. Flags 3 are CONTEXT_INCLUDE_CODE |
                    // CONTEXT_IGNORE_SECURITY. When the package is missing, null is cached, so the
                    // next call tries the loads again.
                    context =
                        try {
                            activity.createPackageContext("com.google.android.gms", 3)
                        } catch (e2: PackageManager.NameNotFoundException) {
                            null
                        }
                    remoteContext = context
                    return context
                }
            }
        }

        fun createCreator(activity: Activity, preferredRenderer: Int): CreatorProxy? {
            Log.i("h", "Making Creator dynamically")
            // The !! throws NullPointerException when getRemoteContext returned no context, for
            // example when every load and the package fallback failed.
            val classLoader: ClassLoader? =
                getRemoteContext(activity, preferredRenderer)!!.classLoader
            Preconditions.checkNotNull(classLoader)
            val creatorClass: Class<*>
            try {
                // The class comes from the module context's own class loader, so the creator
                // matches whichever module getRemoteContext returned, including a cached one.
                creatorClass = classLoader!!.loadClass("com.google.android.gms.maps.internal.CreatorImpl")
            } catch (e: ClassNotFoundException) {
                throw IllegalStateException(
                    "Unable to find dynamic class com.google.android.gms.maps.internal.CreatorImpl",
                    e
                )
            }

            val instance: Any?
            try {
                // newInstance needs an accessible no-argument constructor. Its two checked
                // failures are rethrown as IllegalStateException naming the class.
                instance = creatorClass.newInstance()
            } catch (e: InstantiationException) {
                throw IllegalStateException("Unable to instantiate the dynamic class " + creatorClass.name, e)
            } catch (e: IllegalAccessException) {
                throw IllegalStateException("Unable to call the default constructor of " + creatorClass.name, e)
            }

            // The remote instance is used as a binder. A local interface with the ICreator
            // descriptor is reused when present; otherwise the binder is wrapped in a new proxy.
            val binder: IBinder? = instance as IBinder?
            return if (binder == null) null else {
                // The cast above throws ClassCastException if the loaded class is not an IBinder.
                // An in-process interface of any type other than CreatorProxy is not reused, so
                // the binder is wrapped anew.
                val localInterface: IInterface? = binder.queryLocalInterface("com.google.android.gms.maps.internal.ICreator")
                localInterface as? CreatorProxy ?: CreatorProxy(binder, "com.google.android.gms.maps.internal.ICreator", 4)
            }
        }
    }

    abstract fun findMethod(clazz: Class<*>?, field: Field?): Method?
    abstract fun findConstructor(clazz: Class<*>?): Constructor<*>?
    abstract fun getFieldNames(clazz: Class<*>?): Array<String?>?
    abstract fun isLoaderClass(clazz: Class<*>?): Boolean
}
