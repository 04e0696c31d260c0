package landatro.device.manager.room.duplicate_files;

import app.handler.TaskHandler;

import L0.J_2;
import L0.b_2;
import L0.n_2;

import U0.c_2;

public abstract class DuplicateFilesDatabase extends J_2 {
    @Override
    public n_2 d() {
        return null;
    }

    @Override
    public final c_2 f(b_2 configuration) {
        return null;
    }

    public abstract TaskHandler getDuplicateFileDao();
}
