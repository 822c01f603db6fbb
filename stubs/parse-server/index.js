// Local Parse backend for the app: the real parse-server (npm) on PostgreSQL, on localhost:1337/parse.
// The app id, client key and master key are plain local settings, the same as the app's Constants.
const express = require('express');
const { ParseServer } = require('parse-server');

const port = Number(process.env.PARSE_PORT || 1337);
const config = {
  databaseURI: process.env.DATABASE_URI || 'postgres://gavl:gavl@localhost:5433/gavl',
  appId: process.env.PARSE_APP_ID || 'gavl-local',
  clientKey: process.env.PARSE_CLIENT_KEY || 'gavl-local-client',
  masterKey: process.env.PARSE_MASTER_KEY || 'gavl-local-master',
  serverURL: `http://localhost:${port}/parse`,
  cloud: __dirname + '/cloud/main.js',
  allowClientClassCreation: true,
  enableAnonymousUsers: false,
  directAccess: false,
  // Users are readable by others, their e-mail hidden, as on the app's original backend; parse-server
  // refuses queries on the hidden e-mail, which cloud/main.js's beforeFind on _User turns into an id match.
  enforcePrivateUsers: false,
  logsFolder: process.env.PARSE_LOGS || '/tmp/gavl-parse-logs',
};

(async () => {
  const server = new ParseServer(config);
  await server.start();
  const app = express();
  app.use('/parse', server.app);
  app.listen(port, 'localhost', () => console.log(`parse-server on http://localhost:${port}/parse`));
})().catch((e) => {
  console.error(e);
  process.exit(1);
});
