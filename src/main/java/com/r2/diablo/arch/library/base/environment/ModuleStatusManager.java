/*
 * Tracks, per module name, which members exist and which are in the foreground, and tells
 * listeners when a module as a whole comes to the front or goes to the back. Create and foreground
 * calls change state at once on the calling thread. Background and destroy calls post their work
 * to the UI thread through TaskExecutor. A module lives from its first created member to its last
 * destroyed one, and is in front from its first foreground member until its last one leaves.
 * Members named COMMON_MODULE have no module of their own and count toward whichever module is in
 * front.
 */
package com.r2.diablo.arch.library.base.environment;

import android.text.TextUtils;

import com.r2.diablo.arch.library.base.keyvaluestorage.IKeyValueStorage;
import com.r2.diablo.arch.library.base.log.L;
import com.r2.diablo.arch.library.base.taskexecutor.TaskExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 用于监听模块的状态，模块启动，即启动第一个模块成员；
 * 模块进入后台，即最后一个模块成员进入后台；
 * </p>
 * <p>
 * 通用的成员归属到 COMMON_MODULE 模块，其前后台状态计入当前前台模块
 * </p>
 * <p>
 * 这些模块成员还需实现 {@link ModuleMember}
 * </p>
 */
public class ModuleStatusManager {

    public final static String COMMON_MODULE = "common";
    private static final String SP_KEY_PREFIX = "usage_module_activated_";

    private static ModuleStatusManager sInstance = null;

    public static ModuleStatusManager getInstance() {
        if (sInstance == null) {
            synchronized (ModuleStatusManager.class) {
                if (sInstance == null) {
                    sInstance = new ModuleStatusManager();
                }
            }
        }
        return sInstance;
    }

    public interface ModuleMember {
        String getModuleName();
    }

    /**
     * Both callbacks get the module name and the firstForeground flag set by checkFirstForeground
     * at that module's latest foreground entry, so a background call repeats that entry's flag.
     */
    public interface OnModuleForegroundChangeListener {
        void onModuleForeground(String newModuleName, boolean firstForeground);

        void onModuleBackground(String newModuleName, boolean firstForeground);
    }

    /**
     * Module that last went from no foreground members to some; a common member joins this one,
     * and it is cleared only when that same module empties.
     */
    private Module mCurrentForegroundModule;
    /**
     * Holds only modules with at least one created member; the COMMON_MODULE name is never added.
     */
    private final Map<String, Module> mModules = new HashMap<>();
    private final List<OnModuleForegroundChangeListener> mListeners = new ArrayList<>();

    private ModuleStatusManager() {
    }

    public void registerListener(OnModuleForegroundChangeListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unregisterListener(OnModuleForegroundChangeListener listener) {
        if (listener == null) {
            return;
        }
        mListeners.remove(listener);
    }

    public void onModuleMemberCreate(final ModuleMember member) {
        final String moduleName = member.getModuleName();
        // Empty names and common members are ignored, so a common member never creates a Module
        // and its later destroy call finds nothing to remove.
        if (TextUtils.isEmpty(moduleName) || TextUtils.equals(COMMON_MODULE, moduleName)) {
            return;
        }
        String memberName = generateKey(member);
        Module module = mModules.get(moduleName);
        if (module == null) {
            module = new Module(moduleName);
            module.addCreated(memberName);
            mModules.put(moduleName, module);
            // Only the first member of a new module triggers the create dispatch; later members
            // just join the created list, and a repeated key is kept once.
            dispatchModuleCreate(module);
        } else {
            module.addCreated(memberName);
        }
    }

    /**
     * 模块进入前台
     */
    public void onModuleMemberForeground(final ModuleMember member) {
        final String moduleName = member.getModuleName();
        if (TextUtils.isEmpty(moduleName)) {
            return;
        }
        Module module;
        // A common member is counted in the module currently in front; if no module is in front,
        // the member is dropped and never counted.
        if (TextUtils.equals(COMMON_MODULE, moduleName)) {
            module = mCurrentForegroundModule;
        } else {
            // A module never created through onModuleMemberCreate is not in the map, so its
            // foreground calls are ignored.
            module = mModules.get(moduleName);
        }
        if (module != null) {
            // Emptiness is read before adding so that only the change from zero members to one
            // fires; activity A then activity B of one module gives one foreground dispatch, not
            // two.
            boolean currentEmpty = module.isForegroundEmpty();
            String memberName = generateKey(member);
            module.addForeground(memberName);
            if (currentEmpty) {
                mCurrentForegroundModule = module;
                checkFirstForeground(module);
                dispatchModuleForeground(module);
            }
        }
    }

    /**
     * 模块退居后台
     */
    public void onModuleMemberBackground(final ModuleMember member) {
        final String moduleName = member.getModuleName();
        if (TextUtils.isEmpty(moduleName)) {
            return;
        }

        // The key, and for a common member the module in front, are taken now. The lookup,
        // removal and dispatch run later on the UI thread.
        final String memberName = generateKey(member);
        final Module commonModule = mCurrentForegroundModule;
        TaskExecutor.runTaskOnUiThread(new Runnable() {
            @Override
            public void run() {
                Module module;
                if (TextUtils.equals(COMMON_MODULE, moduleName)) {
                    // The module in front is the one read when the member went to the background,
                    // not when the task runs.
                    module = commonModule;
                } else {
                    module = mModules.get(moduleName);
                }
                if (module != null) {
                    module.removeForeground(memberName);
                    // The background dispatch fires only when the last foreground member leaves;
                    // the current module is cleared only if it is still this one, since another
                    // module may have come to the front before this task ran.
                    if (module.isForegroundEmpty()) {
                        if (mCurrentForegroundModule == module) {
                            mCurrentForegroundModule = null;
                        }
                        dispatchModuleBackground(module);
                    }
                }
            }
        });
    }

    /**
     * 模块退出
     */
    public void onModuleMemberDestroy(final ModuleMember member) {
        final String moduleName = member.getModuleName();
        if (TextUtils.isEmpty(moduleName)) {
            return;
        }
        final String memberName = generateKey(member);
        TaskExecutor.runTaskOnUiThread(new Runnable() {
            @Override
            public void run() {
                Module module = mModules.get(moduleName);
                if (module != null) {
                    module.removeCreated(memberName);
                    // The Module is dropped only once its last created member is gone; a later
                    // create builds a fresh Module whose firstForeground starts as false.
                    if (module.isCreatedEmpty()) {
                        mModules.remove(moduleName);
                        dispatchModuleDestroy(module);
                    }
                }
            }
        });
    }

    /**
     * Create and destroy are only logged; listeners hear of foreground and background changes
     * alone.
     */
    private void dispatchModuleCreate(Module module) {
        L.d("ModuleStatusManager create module=" + module);
    }

    private void dispatchModuleForeground(Module module) {
        L.d("ModuleStatusManager foreground module=" + module);
        // Listeners run in registration order on the triggering thread: the caller's for
        // foreground, the UI thread for background.
        for (OnModuleForegroundChangeListener listener : mListeners) {
            listener.onModuleForeground(module.moduleName, module.firstForeground);
        }
    }

    private void dispatchModuleBackground(Module module) {
        L.d("ModuleStatusManager background module=" + module);
        for (OnModuleForegroundChangeListener listener : mListeners) {
            listener.onModuleBackground(module.moduleName, module.firstForeground);
        }
    }

    private void dispatchModuleDestroy(Module module) {
        L.d("ModuleStatusManager destroy module=" + module);
    }

    /**
     * The key is the class's simple name joined to its hashCode, e.g. class HomeActivity with hash
     * 42 gives HomeActivity42; members sharing class and hash share one key and are counted once.
     */
    private static String generateKey(Object object) {
        return object.getClass().getSimpleName() + object.hashCode();
    }

    private static class Module {

        private final String moduleName;

        private boolean firstForeground;

        private final ArrayList<String> createdMembers = new ArrayList<>();

        private final ArrayList<String> startupMembers = new ArrayList<>();

        public Module(String moduleName) {
            this.moduleName = moduleName;
        }

        public void addCreated(String memberString) {
            if (!createdMembers.contains(memberString)) {
                createdMembers.add(memberString);
            }
        }

        public void removeCreated(String memberString) {
            createdMembers.remove(memberString);
        }

        public boolean isCreatedEmpty() {
            return createdMembers.isEmpty();
        }

        public int createdSize() {
            return createdMembers.size();
        }

        public void addForeground(String memberString) {
            if (!startupMembers.contains(memberString)) {
                startupMembers.add(memberString);
            }
        }

        public void removeForeground(String memberString) {
            startupMembers.remove(memberString);
        }

        public boolean isForegroundEmpty() {
            return startupMembers.isEmpty();
        }

        public int startupSize() {
            return startupMembers.size();
        }

        @Override
        public String toString() {
            return "Module{" +
                    "moduleName='" + moduleName + '\'' +
                    ", firstForeground=" + firstForeground +
                    '}';
        }
    }

    /**
     * Reads whether the module was already activated and stores firstForeground as the negation.
     * For module game, a stored false gives firstEnter false, so the flag is written true and
     * firstForeground is true; on a later entry the stored true makes firstForeground false.
     */
    private void checkFirstForeground(Module module) {
        boolean firstEnter;

        final IKeyValueStorage kvStorage = EnvironmentSettings.getInstance().getKeyValueStorage();
        final String activatedKey = SP_KEY_PREFIX + module.moduleName;
        boolean moduleActivated = kvStorage.get(activatedKey, false);
        firstEnter = moduleActivated;

        // For the content module, an earlier bbs activation or the other stored flag also counts,
        // so content is not treated as a first entry if either is already true.
        if ("content".equals(module.moduleName)) {
            boolean followFirstActiviated = kvStorage.get(SP_KEY_PREFIX + "bbs", false);
            boolean momentFirstActiviated = kvStorage.get("prefs_key_has_seen_video_follow", false);
            firstEnter = moduleActivated || followFirstActiviated || momentFirstActiviated;
        }
      
        // the module's own flag is stored even when a related module was already activated
        if(!moduleActivated) {
            EnvironmentSettings.getInstance().getKeyValueStorage().put(SP_KEY_PREFIX + module.moduleName, true);
        }

        module.firstForeground = !firstEnter;
    }
}
