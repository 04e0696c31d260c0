package app.di;

import E1.F_2;
import E1.y_2;

import H1.D_2;
import H1.H_2;

import app.ui3.B_2;
import app.ui3.D0_2;
import h2.I;
import app.ui3.I0_2;
import app.ui3.L1_2;
import app.ui3.L_2;
import app.ui3.M0_2;
import app.ui3.N_2;
import app.ui3.R2;
import app.ui3.W_2;
import app.ui3.X1_2;
import app.ui3.a0_2;
import app.ui3.b0_2;
import app.ui3.e0_2;
import app.ui3.k1_2;
import app.ui3.n2_2;
import app.ui3.p0_2;
import app.ui3.r1_2;
import app.ui3.t0_2;
import app.ui3.t2_2;
import app.ui3.u1_2;
import app.ui3.v_2;
import app.ui3.z0_2;
import app.ui3.z1_2;

/**
 * Stores only references to the singleton and activity components and adds no state of its own, so
 * anything it supplies is reached through those two fields.
 */
public final class ViewModelComponentImpl implements E1.c_2, E1.j, E1.l_2, y_2, F_2, H1.o_2, D_2, H_2, S1.h_2, S1.p_2, S1.y_2, c2.c_2,
        c2.k_2, h2.p_2, v_2, h2.y_2, B_2, app.ui3.F_2, I, L_2, N_2, W_2, a0_2, b0_2, e0_2, p0_2, t0_2, z0_2, D0_2, I0_2,
        M0_2, k1_2, r1_2, u1_2, z1_2, L1_2, X1_2, n2_2, t2_2, R2, f3.e_2, h3.d_2, l3.g_2, l3.y_2, o3.b_2, p3.d_2,
        q3.d_2, y3.i_2, C3.g_2, Eb.b_2, Gb.a_2 {
    public final ActivityComponentImpl activityC;
    public final SingletonComponentImpl singletonC;

    public ViewModelComponentImpl(SingletonComponentImpl singletonC, ActivityComponentImpl activityC) {
        this.singletonC = singletonC;
        this.activityC = activityC;
    }
}
