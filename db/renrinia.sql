-- RENRINIA database: drops and creates database renrinia, its user, the tables and the seed rows.
-- Load with: mariadb -u root < db/renrinia.sql
DROP DATABASE IF EXISTS renrinia;
CREATE DATABASE renrinia CHARACTER SET utf8mb4;
-- localhost over TCP arrives as 127.0.0.1 where the server resolves no host names.
CREATE USER IF NOT EXISTS 'renrinia'@'localhost' IDENTIFIED BY 'renrinia';
CREATE USER IF NOT EXISTS 'renrinia'@'127.0.0.1' IDENTIFIED BY 'renrinia';
GRANT ALL PRIVILEGES ON renrinia.* TO 'renrinia'@'localhost';
GRANT ALL PRIVILEGES ON renrinia.* TO 'renrinia'@'127.0.0.1';
USE renrinia;

CREATE TABLE parametro (
  idParametro INT AUTO_INCREMENT PRIMARY KEY,
  valor VARCHAR(60) NOT NULL,
  tipo VARCHAR(30) NOT NULL,
  idpadre INT,
  UNIQUE (tipo, valor)
);

CREATE TABLE sede (
  idSede INT AUTO_INCREMENT PRIMARY KEY,
  ciudad INT REFERENCES parametro (idParametro),
  Nombre VARCHAR(60) NOT NULL UNIQUE
);

CREATE TABLE bus (
  idBus INT AUTO_INCREMENT PRIMARY KEY,
  estado INT REFERENCES parametro (idParametro),
  modelo INT REFERENCES parametro (idParametro),
  tipobrevete INT REFERENCES parametro (idParametro),
  idSede INT REFERENCES sede (idSede),
  capacidad INT,
  placa VARCHAR(20),
  anio_fabricacion INT,
  costo_combustible INT,
  puntaje INT,
  valor INT,
  fecha_contratacion DATE,
  costo_mantenimiento VARCHAR(20),
  estado_asig VARCHAR(20)
);

CREATE TABLE empleado (
  idEmpleado INT AUTO_INCREMENT PRIMARY KEY,
  estado INT REFERENCES parametro (idParametro),
  cargo INT REFERENCES parametro (idParametro),
  ciudad INT REFERENCES parametro (idParametro),
  tipobrevete INT REFERENCES parametro (idParametro),
  idSede INT REFERENCES sede (idSede),
  nombre VARCHAR(60),
  ap_paterno VARCHAR(60),
  ap_materno VARCHAR(60),
  dni VARCHAR(15),
  brevete VARCHAR(15),
  telefono VARCHAR(20),
  email VARCHAR(60),
  fecha_nacimiento DATE,
  fecha_contratacion DATE,
  costo INT,
  puntaje INT,
  valor INT,
  horas_manejo INT,
  estado_asig VARCHAR(20)
);

CREATE TABLE ruta (
  idRuta INT AUTO_INCREMENT PRIMARY KEY,
  sede_origen INT REFERENCES sede (idSede),
  sede_fin INT REFERENCES sede (idSede),
  descripcion VARCHAR(100),
  duracion INT,
  demanda INT,
  estado_asig VARCHAR(20)
);

CREATE TABLE horario (
  idHorario INT AUTO_INCREMENT PRIMARY KEY,
  descripcion VARCHAR(100),
  estado_asig VARCHAR(20),
  duracion INT,
  lapso DOUBLE,
  tiempo_conductor INT,
  tiempo_bus INT
);

CREATE TABLE turno (
  idTurno INT NOT NULL UNIQUE,
  idHorario INT NOT NULL REFERENCES horario (idHorario),
  descripcion VARCHAR(100),
  hora_inicio_a VARCHAR(10),
  hora_fin_a VARCHAR(10),
  hora_inicio_b VARCHAR(10),
  hora_fin_b VARCHAR(10),
  estado_asig VARCHAR(20),
  PRIMARY KEY (idTurno, idHorario)
);

CREATE TABLE semana (
  idSemana INT PRIMARY KEY
);

CREATE TABLE asignacion (
  idBus INT NOT NULL REFERENCES bus (idBus),
  idRuta INT NOT NULL REFERENCES ruta (idRuta),
  idSemana INT NOT NULL REFERENCES semana (idSemana),
  idTurno INT NOT NULL REFERENCES turno (idTurno),
  Empleado_idEmpleado INT NOT NULL REFERENCES empleado (idEmpleado),
  estado VARCHAR(20),
  valor INT,
  estado_asig VARCHAR(20),
  PRIMARY KEY (idBus, idRuta, idSemana, idTurno, Empleado_idEmpleado)
);

CREATE TABLE incidente (
  idIncidente INT AUTO_INCREMENT PRIMARY KEY,
  tipoincidente INT REFERENCES parametro (idParametro),
  descripcion VARCHAR(100),
  puntaje INT
);

CREATE TABLE busxincidente (
  idIncidente INT NOT NULL REFERENCES incidente (idIncidente),
  idBus INT NOT NULL REFERENCES bus (idBus),
  descripcion VARCHAR(200),
  fecha DATE,
  PRIMARY KEY (idIncidente, idBus)
);

CREATE TABLE conductorxincidente (
  idIncidente INT NOT NULL REFERENCES incidente (idIncidente),
  idEmpleado INT NOT NULL REFERENCES empleado (idEmpleado),
  descripcion VARCHAR(200),
  fecha DATE,
  PRIMARY KEY (idIncidente, idEmpleado)
);

CREATE TABLE perfil (
  idperfil INT AUTO_INCREMENT PRIMARY KEY
);

-- estadosesion is the user's ESTADOSESION parametro; login takes users whose value is above 0.
CREATE TABLE usuario (
  idusuario INT AUTO_INCREMENT PRIMARY KEY,
  idperfil INT REFERENCES perfil (idperfil),
  nombreusuario VARCHAR(30) NOT NULL UNIQUE,
  contrasena VARCHAR(32),
  estadosesion INT DEFAULT 20 REFERENCES parametro (idParametro)
);

-- The code names some ids: 4 is CARGO Conductor, 18 and 19 the TIPOINCIDENTE of bus and driver
-- incidents, 20 the ESTADOSESION new users get.
INSERT INTO parametro (idParametro, valor, tipo) VALUES
  (1, 'Administrador', 'CARGO'), (2, 'Supervisor', 'CARGO'), (3, 'Mecánico', 'CARGO'),
  (4, 'Conductor', 'CARGO'),
  (5, 'Activo', 'ESTADO'), (6, 'Inactivo', 'ESTADO'),
  (7, 'Excelente', 'ESTADOBUS'), (8, 'Inoperativo', 'ESTADOBUS'), (9, 'Regular', 'ESTADOBUS'),
  (10, 'Mercedes-Benz O500', 'MODELO'), (11, 'Volvo B7R', 'MODELO'), (12, 'Scania K310', 'MODELO'),
  (13, 'Lima', 'CIUDAD'), (14, 'Arequipa', 'CIUDAD'), (15, 'Trujillo', 'CIUDAD'),
  (16, 'A-IIIb', 'TIPOBREVETE'), (17, 'A-IIIc', 'TIPOBREVETE'),
  (18, 'Bus', 'TIPOINCIDENTE'), (19, 'Conductor', 'TIPOINCIDENTE'),
  (20, 'Activa', 'ESTADOSESION');

INSERT INTO sede (idSede, ciudad, Nombre) VALUES
  (1, 13, 'Lima Centro'), (2, 13, 'Lima Norte'), (3, 14, 'Arequipa'), (4, 15, 'Trujillo');

INSERT INTO semana (idSemana)
  WITH RECURSIVE n (i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 53) SELECT i FROM n;

INSERT INTO horario (idHorario, descripcion, estado_asig, duracion, lapso) VALUES
  (1, 'Horario regular', 'Libre', 16, 8);
INSERT INTO turno (idTurno, idHorario, descripcion, hora_inicio_a, hora_fin_a, hora_inicio_b, hora_fin_b, estado_asig) VALUES
  (1, 1, 'Mañana', '06:00', '10:00', '10:30', '14:00', 'Libre'),
  (2, 1, 'Tarde', '14:00', '18:00', '18:30', '22:00', 'Libre');

INSERT INTO incidente (idIncidente, tipoincidente, descripcion, puntaje) VALUES
  (1, 18, 'Falla mecánica', -10), (2, 18, 'Choque leve', -20), (3, 18, 'Llanta baja', -5),
  (4, 19, 'Tardanza', -5), (5, 19, 'Exceso de velocidad', -15), (6, 19, 'Felicitación de pasajero', 5);

INSERT INTO bus (idBus, estado, modelo, tipobrevete, idSede, capacidad, placa, anio_fabricacion, costo_combustible, puntaje, valor, fecha_contratacion, estado_asig) VALUES
  (1, 7, 10, 16, 1, 50, 'ABC-101', 2010, 300, 100, 0, '2012-03-01', 'Libre'),
  (2, 7, 11, 17, 1, 45, 'ABC-102', 2011, 280, 90, 0, '2012-05-15', 'Libre'),
  (3, 7, 12, 16, 2, 40, 'ABC-103', 2009, 260, 80, 0, '2011-11-20', 'Libre');

INSERT INTO empleado (idEmpleado, estado, cargo, ciudad, tipobrevete, idSede, nombre, ap_paterno, ap_materno, dni, brevete, telefono, email, fecha_nacimiento, fecha_contratacion, costo, puntaje, valor, horas_manejo, estado_asig) VALUES
  (1, 5, 4, 13, 16, 1, 'Carlos', 'Ramos', 'Vega', '40123456', '401234', '987654321', 'cramos@renrinia.pe', '1975-04-10', '2010-01-15', 10, 100, 0, 12, 'Libre'),
  (2, 5, 4, 13, 17, 1, 'Luis', 'Torres', 'Salas', '41234567', '412345', '987654322', 'ltorres@renrinia.pe', '1980-08-22', '2011-06-01', 10, 95, 0, 8, 'Libre'),
  (3, 5, 4, 14, 16, 3, 'Jorge', 'Quispe', 'Mamani', '42345678', '423456', '987654323', 'jquispe@renrinia.pe', '1978-12-03', '2009-09-09', 10, 90, 0, 15, 'Libre'),
  (4, 5, 4, 15, 17, 4, 'Pedro', 'Ruiz', 'Castro', '43456789', '434567', '987654324', 'pruiz@renrinia.pe', '1985-02-14', '2012-02-20', 10, 85, 0, 5, 'Libre'),
  (5, 5, 1, 13, 16, 1, 'Ana', 'Flores', 'Díaz', '44567890', NULL, '987654325', 'aflores@renrinia.pe', '1982-07-30', '2008-04-01', 10, 100, 0, 0, 'Libre');

INSERT INTO ruta (idRuta, sede_origen, sede_fin, descripcion, duracion, demanda, estado_asig) VALUES
  (1, 1, 2, 'Lima Centro - Lima Norte', 60, 300, 'Libre'),
  (2, 1, 3, 'Lima - Arequipa', 900, 120, 'Libre');

INSERT INTO perfil (idperfil) VALUES (1);

-- admin's password is admin: contrasena holds its MD5.
INSERT INTO usuario (idusuario, idperfil, nombreusuario, contrasena, estadosesion) VALUES
  (1, 1, 'admin', '21232f297a57a5a743894a0e4a801fc3', 20);
