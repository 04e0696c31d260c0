package app.di;

import lock.F_2;
import lock.n0_2;

import I3.v_2;

import M3.VaultManager;

import android.content.Context;

import androidx.fragment.app.z_2;

import landatro.device.manager.room.vault.VaultDatabase;
import landatro.device.manager.security.spy.IndicatorRepository;
import landatro.device.manager.security.spy.PackageScanner;
import landatro.device.manager.security.spy.SpyAlertNotifier;
import landatro.device.manager.security.spy.SpyScanner;
import landatro.device.manager.security.spy.data.SpyFindingsDatabase;
import landatro.device.manager.security.spy.evidence.PackageSnapshotReader;
import landatro.device.manager.security.spy.evidence.SafeRemovalActivity;
import landatro.device.manager.security.spy.evidence.SafeRemovalActivity_GeneratedInjector;

import app.apps.query.AppDao2;

import appinfo.ExplainDependencies;

import app.handler.TaskHandler;

import app.passmanager.ui.O;
import app.passmanager.ui.W_2;
import app.passmanager.ui.w_2;

import app.focus.A_2;

import app.work.WorkScheduler;

import app.callbacks2.B2_2;
import app.callbacks2.B_2;
import app.callbacks2.C1_2;
import y1.D0_2;
import app.callbacks2.E_2;
import app.callbacks2.F1_2;
import app.callbacks2.G2;
import app.callbacks2.G_2;
import app.callbacks2.I;
import app.callbacks2.I1_2;
import app.callbacks2.I2_2;
import app.callbacks2.J1_2;
import app.callbacks2.J2;
import app.callbacks2.J_2;
import app.callbacks2.K_2;
import app.callbacks2.L2_2;
import app.callbacks2.N0_2;
import app.callbacks2.N2_2;
import app.callbacks2.O0_2;
import app.callbacks2.O1_2;
import app.callbacks2.P1_2;
import app.callbacks2.Q_2;
import app.callbacks2.R1_2;
import app.callbacks2.V0_2;
import app.callbacks2.X0_2;
import app.callbacks2.X2_2;
import app.callbacks2.Y_2;
import app.callbacks2.Z1_2;
import app.callbacks2.Z2_2;
import app.callbacks2.b2_2;
import app.callbacks2.c1;
import app.callbacks2.d0_2;
import app.callbacks2.d2_2;
import app.callbacks2.e1_2;
import app.callbacks2.e3_2;
import app.callbacks2.f2_2;
import app.callbacks2.f3_2;
import app.callbacks2.h2_2;
import app.callbacks2.i2_2;
import app.callbacks2.j0_2;
import app.callbacks2.k2_2;
import app.callbacks2.k3_2;
import app.callbacks2.l1_2;
import app.callbacks2.m1_2;
import app.callbacks2.n3_2;
import app.callbacks2.o0_2;
import app.callbacks2.o2_2;
import app.callbacks2.q2_2;
import app.callbacks2.r0_2;
import app.callbacks2.r2;
import app.callbacks2.u2_2;
import app.callbacks2.u_2;
import app.callbacks2.w2_2;
import app.callbacks2.x_2;
import app.callbacks2.y1_2;
import app.callbacks2.z0_2;

public final class ActivityComponentImpl implements y1.a_2, y1.f_2, y1.i_2, y1.k_2, y1.n_2, y1.o_2, y1.q_2, y1.r_2, y1.t_2, u_2, x_2, B_2,
        E_2, G_2, I, J_2, K_2, Q_2, Y_2, d0_2, j0_2, o0_2, r0_2, z0_2, D0_2, N0_2, O0_2, V0_2, X0_2, c1, e1_2, l1_2,
        m1_2, y1_2, C1_2, F1_2, I1_2, J1_2, O1_2, P1_2, R1_2, Z1_2, b2_2, d2_2, f2_2, h2_2, i2_2, k2_2, o2_2, q2_2, r2,
        u2_2, w2_2, B2_2, G2, I2_2, J2, L2_2, N2_2, X2_2, Z2_2, e3_2, f3_2, k3_2, n3_2, lock.r_2, F_2, n0_2, V1.b_2,
        V1.c_2, W1.c_2, W1.i_2, W1.s_2, W1.J_2, m2.m_2, w_2, O, W_2, X2.c_2, X2.h_2, X2.l_2,
        SafeRemovalActivity_GeneratedInjector, i3.c_2, j3.a_2, k3.e_2, l3.c_2, l3.r_2, m3.r_2, n3.f_2, r3.f_2, s3.f_2,
        u3.f_2, v3.f_2, w3.h_2, w3.r_2, w3.t_2, A_2, x3.b_2, z3.g_2, A3.e_2, B3.g_2, D3.f_2, E3.e_2, E3.g_2, F3.f_2,
        G3.d_2, H3.b_2, H3.i_2, v_2, J3.f_2, K3.f_2, K3.l_2, L3.e_2, Eb.a_2, dagger.hilt.android.internal.managers.h_2,
        Gb.a_2 {
    public final ActivityRetainedComponentImpl activityRetainedC;
    public final ActivityComponentImpl component = this;
    public final z_2 context;
    public final SingletonComponentImpl singletonC;

    public ActivityComponentImpl(SingletonComponentImpl singletonC, ActivityRetainedComponentImpl activityRetainedC, z_2 context) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
        this.context = context;
    }

    // Factory over the lookup keys of the injectable view models
    public final f7.i_2 b() {
        // The 14 passed as expected size equals the number of k() calls below; keep the two in
        // step when a key is added or removed.
        s8.w_2.i(14, "expectedSize");
        Ed.a_2 builder = new Ed.a_2(14);
        // Every key maps to Boolean.TRUE, so only which keys are present carries meaning.
        builder.k("i3.e", Boolean.TRUE);
        builder.k("H3.q", Boolean.TRUE);
        builder.k("m3.u", Boolean.TRUE);
        builder.k("M3.f", Boolean.TRUE);
        builder.k("p3.p", Boolean.TRUE);
        builder.k("w3.D", Boolean.TRUE);
        builder.k("w3.J", Boolean.TRUE);
        builder.k("x3.d", Boolean.TRUE);
        builder.k("y3.p", Boolean.TRUE);
        builder.k("E1.u", Boolean.TRUE);
        builder.k("E3.k", Boolean.TRUE);
        builder.k("Z2.x", Boolean.TRUE);
        builder.k("F3.h", Boolean.TRUE);
        builder.k("I3.x", Boolean.TRUE);
        return new f7.i_2(1, new Hb.b_2(builder.d()), new AppDao2(1, this.singletonC, this.activityRetainedC));
    }

    /**
     * Builds a new VaultManager on every call. Its database and WorkScheduler come from singleton
     * fields, while the TaskHandler is created afresh each time.
     */
    public final VaultManager createVaultManager() {
        Context context = this.singletonC.appModule.b;
        Kb.f_2.f(context);
        VaultDatabase vaultDatabase = (VaultDatabase) this.singletonC.vaultDatabase.get();
        // The field named fileStore holds the WorkScheduler built by ServiceProvider case 3;
        // createFileStore on the next line builds a TaskHandler instead.
        WorkScheduler workScheduler = (WorkScheduler) this.singletonC.fileStore.get();
        TaskHandler taskHandler = this.singletonC.createFileStore();
        VaultManager vaultManager = new VaultManager(context, vaultDatabase, workScheduler, taskHandler);
        // cipherHelper is set after the constructor returns, so VaultManager's constructor runs
        // without it. createUsageStats returns the CipherHelper assigned here.
        vaultManager.cipherHelper = this.singletonC.createUsageStats();
        return vaultManager;
    }

    /**
     * The activity's context is this component's own z_2 value, while snapshotReader and
     * explainLoader below get the application context appModule.b.
     */
    @Override
    public final void injectSafeRemovalActivity(SafeRemovalActivity safeRemovalActivity) {
        safeRemovalActivity.context = this.context;
        // createPreferencesStore builds a new AppPrefs on each call, so this activity gets its own
        // instance.
        safeRemovalActivity.prefs = this.singletonC.createPreferencesStore();
        safeRemovalActivity.spyScanner = (SpyScanner) this.singletonC.spyScanner.get();
        safeRemovalActivity.findingsDatabase = (SpyFindingsDatabase) this.singletonC.spyFindingsDatabase.get();
        safeRemovalActivity.indicatorRepository = (IndicatorRepository) this.singletonC.spyIndicatorRepository.get();
        safeRemovalActivity.spyAlertNotifier = (SpyAlertNotifier) this.singletonC.spyAlertNotifier.get();
        Context appContext = this.singletonC.appModule.b;
        Kb.f_2.f(appContext);
        // snapshotReader, explainLoader and prefs are built fresh for each injection; the other
        // fields come from the singleton component's provider fields.
        safeRemovalActivity.snapshotReader = new PackageSnapshotReader(appContext);
        Kb.f_2.f(appContext);
        // createSpyScanner returns a new PackageScanner per call, separate from the SpyScanner
        // injected above.
        PackageScanner createSpyScanner = this.singletonC.createSpyScanner();
        safeRemovalActivity.explainLoader = new ExplainDependencies(appContext, createSpyScanner);
    }
}
